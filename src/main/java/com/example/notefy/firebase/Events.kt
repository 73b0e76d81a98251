/*
 * Sends analytics events through the FirebaseAnalytics instance stored by initialize, copying each
 * string parameter into a Bundle. Calling logEvent before initialize throws, since the lateinit
 * field is unset.
 */
package com.example.notefy.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object Events {
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    fun initialize(firebaseAnalytics: FirebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics
    }

    fun logEvent(name: String, params: Map<String, String>) {
        val bundle = Bundle()
        params.forEach { (key, value) -> bundle.putString(key, value) }
        firebaseAnalytics.logEvent(name, bundle)
    }
}
