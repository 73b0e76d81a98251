package com.example.notefy.admob

import android.app.Activity
import android.util.Log
import com.example.notefy.ui.Splash
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * Gathers the user's consent through Google's consent SDK and reports whether ads may be requested
 * through Splash.consentListener. Built before the activity is created, so the activity is used
 * only from initializeCMP on.
 */
class CmpClass(private val activity: Activity) {

    private lateinit var consentInformation: ConsentInformation

    fun initializeCMP() {
        val params = ConsentRequestParameters.Builder().build()
        consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation.requestConsentInfoUpdate(activity, params, {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { loadAndShowError ->
                if (loadAndShowError != null) {
                    Log.w("CmpClass", "${loadAndShowError.errorCode}: ${loadAndShowError.message}")
                }
                Splash.consentListener?.invoke(consentInformation.canRequestAds())
            }
        }, { requestConsentError ->
            Log.w("CmpClass", "${requestConsentError.errorCode}: ${requestConsentError.message}")
            Splash.consentListener?.invoke(consentInformation.canRequestAds())
        })
    }
}
