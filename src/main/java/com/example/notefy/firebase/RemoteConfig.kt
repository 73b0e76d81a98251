/*
 * Maps a JSON config object onto twenty RemoteDetailModel entries, one for each serialized key,
 * for Gson to fill. Each @SerializedName key matches its property name, so renaming a property
 * leaves the JSON mapping intact. Every constructor parameter has a default, so Kotlin also
 * generates a no-argument constructor. Gson can then start from those defaults and keep a fresh
 * RemoteDetailModel for any key absent from the JSON. The only behaviour added is a custom
 * toString for logging.
 */
package com.example.notefy.firebase

import com.google.gson.annotations.SerializedName

/**
 * Properties are immutable vals. Code that needs a changed config must build a new instance, for
 * example with the generated copy function, rather than mutate this one.
 */
data class RemoteConfig (
@SerializedName("admob_OpenApp_ID")
val admob_OpenApp_ID: RemoteDetailModel = RemoteDetailModel(),

@SerializedName("admob_Native_ID")
val admob_Native_ID: RemoteDetailModel = RemoteDetailModel(),

@SerializedName("admob_Native_ID2")
val admob_Native_ID2: RemoteDetailModel = RemoteDetailModel(),

@SerializedName("admob_inter_id_1")
val admob_inter_id_1: RemoteDetailModel = RemoteDetailModel(),

@SerializedName("admob_inter_id_2")
val admob_inter_id_2: RemoteDetailModel = RemoteDetailModel(),

@SerializedName("admob_splash_native")
val admob_splash_native: RemoteDetailModel = RemoteDetailModel(),

@SerializedName("admob_dashboard_native")
val admob_dashboard_native: RemoteDetailModel = RemoteDetailModel(),

@SerializedName("admob_navigation_native")
val admob_navigation_native: RemoteDetailModel = RemoteDetailModel(),

@SerializedName("admob_folders_native")
val admob_folders_native: RemoteDetailModel = RemoteDetailModel(),

@SerializedName("admob_attachment_native")
val admob_attachment_native: RemoteDetailModel = RemoteDetailModel(),

@SerializedName("admob_addnotes_native")
val admob_addnotes_native: RemoteDetailModel = RemoteDetailModel(),

@SerializedName("admob_dashboard_inter")
val admob_dashboard_inter: RemoteDetailModel = RemoteDetailModel(),

@SerializedName("admob_navigation_inter")
val admob_navigation_inter: RemoteDetailModel = RemoteDetailModel(),

@SerializedName("admob_addnotes_inter")
val admob_addnotes_inter: RemoteDetailModel = RemoteDetailModel(),

@SerializedName("admob_folders_inter")
val admob_folders_inter : RemoteDetailModel = RemoteDetailModel(),

@SerializedName("admob_appopen")
val admob_appopen: RemoteDetailModel = RemoteDetailModel(),

@SerializedName("admob_exit_native")
val admob_exit_native: RemoteDetailModel = RemoteDetailModel(),

@SerializedName("admob_addnotesExit_inter")
val admob_addnotesExit_inter: RemoteDetailModel = RemoteDetailModel(),

@SerializedName("admob_addnotesDone_inter")
val admob_addnotesDone_inter: RemoteDetailModel = RemoteDetailModel(),

@SerializedName("admob_splashbutton")
val admob_splashbutton : RemoteDetailModel = RemoteDetailModel()


) {
    // Replaces the generated data class toString. It lists all twenty fields, but in its own
    // order, which differs from the declaration order. One label reads "admob_splash_nativ"
    // instead of the property name.
    override fun toString(): String {
        // Segments are joined with no separator, so output looks like "admob_OpenApp_ID :
        // Xadmob_Native_ID : Y…". Each X comes from RemoteDetailModel's own toString.
        return "admob_OpenApp_ID : $admob_OpenApp_ID" +
                "admob_Native_ID : $admob_Native_ID" +
                "admob_Native_ID2 : $admob_Native_ID2" +

                "admob_inter_id_1 : $admob_inter_id_1" +
                "admob_inter_id_2 : $admob_inter_id_2" +

                "admob_splash_nativ : $admob_splash_native" +
                "admob_dashboard_native : $admob_dashboard_native" +
                "admob_navigation_native : $admob_navigation_native" +

                "admob_folders_native : $admob_folders_native" +
                "admob_attachment_native : $admob_attachment_native" +
                "admob_addnotes_native : $admob_addnotes_native" +

                "admob_addnotes_inter : $admob_addnotes_inter" +
                "admob_dashboard_inter : $admob_dashboard_inter"+

                "admob_folders_inter : $admob_folders_inter" +
                "admob_navigation_inter : $admob_navigation_inter" +
                "admob_appopen : $admob_appopen" +

                "admob_exit_native : $admob_exit_native" +
                "admob_addnotesDone_inter : $admob_addnotesDone_inter" +
                "admob_addnotesExit_inter: $admob_addnotesExit_inter" +

                "admob_splashbutton :$admob_splashbutton"
    }
}
