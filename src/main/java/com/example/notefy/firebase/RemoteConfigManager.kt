/*
 * Fetches the "note_app" Remote Config value, activates it and parses it from JSON into
 * RemoteConfig. The result is also kept in a companion field that other code can read. getInstance
 * hands out one shared manager. fetchRemoteConfig applies default settings, fetches, activates and
 * only then reads, so it parses the freshly activated value. An error at any step comes back as a
 * failed Result instead of being thrown.
 */
package com.example.notefy.firebase

import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

class RemoteConfigManager(private val firebaseRemoteConfig: FirebaseRemoteConfig, private val gson: Gson) {
    private val timeInMillis: Long = 3600
    private val TAG = "max_remote_config"
    private val configSettings = FirebaseRemoteConfigSettings.Builder().build()

    companion object {
        @Volatile
        private var INSTANCE: RemoteConfigManager? = null
        var remoteConfig: RemoteConfig? = null

        fun getInstance(firebaseRemoteConfig: FirebaseRemoteConfig, gson: Gson): RemoteConfigManager {
            return INSTANCE ?: synchronized(this) {
                // Only the first call's arguments are used; later calls return the stored instance
                // whatever they pass.
                val instance = INSTANCE ?: RemoteConfigManager(firebaseRemoteConfig,gson)
                INSTANCE = instance
                instance
            }
        }
    }

    suspend fun fetchRemoteConfig(): Result<RemoteConfig?> = withContext(Dispatchers.IO) {
        try {
            // Fetch remote config and activate it
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings).await()
            // A minimum fetch interval of 0 seconds sends the fetch to the server instead of
            // reusing cached values.
            firebaseRemoteConfig.fetch(0).await()
            firebaseRemoteConfig.activate().await()

            // Parse the note_app value from remote config
            val noteApp = firebaseRemoteConfig.getString("note_app")


            // Stored before returning, so readers of the companion field see the same object the
            // Result carries; malformed JSON throws here and becomes a failure.
            remoteConfig = gson.fromJson(noteApp, RemoteConfig::class.java)

            Log.d("onnative", "fetchRemoteConfig: $remoteConfig")

            // Return the parsed config wrapped in a Result
            Result.success(remoteConfig)
        } catch (e: Exception) {
            Log.e("onnative", "Error fetching remote config", e)
            Result.failure(e)
        }

    }
}
