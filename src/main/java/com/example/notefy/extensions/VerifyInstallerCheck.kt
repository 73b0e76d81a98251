package com.example.notefy.extensions

import android.content.Context

/**
 * Returns false when the package manager reports no installer, or one outside the list below.
 */
fun Context.verifyInstallerId(): Boolean {
    // A list with valid installers package name
    val validInstallers = ArrayList(listOf("com.android.vending", "com.google.android.feedback"))

    // The package name of the app that has installed your app
    val installer = packageManager.getInstallerPackageName(packageName)

    // true if your app has been downloaded from Play Store
    return installer != null && validInstallers.contains(installer)
}
