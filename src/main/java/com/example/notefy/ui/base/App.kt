package com.example.notefy.ui.base

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import com.example.notefy.admob.AppOpenManager
import com.example.notefy.firebase.Events
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

class App : Application() {
    companion object {
        /**
         * Null until Application.onCreate runs; set once per process.
         */
        var appOpenManager: AppOpenManager? = null
    }

    override fun onCreate() {
        super.onCreate()

        // Initialize Mobile Ads SDK
        MobileAds.initialize(this@App)
        // Initialize AppOpenManager
        appOpenManager = AppOpenManager(this@App)

        // Initialize Firebase
        FirebaseApp.initializeApp(this)
        // FirebaseApp is initialised first so getInstance and Events have an app to bind to.
        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        Events.initialize(firebaseAnalytics)

        // Set default night mode for the entire app: always use light theme
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}
