/*
 * Builds a share chooser for a note and launches it. The title and content go into the text extra,
 * and the image URIs go into the stream extra of the supplied intent.
 */
package com.example.notefy.ui

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * Shares the note's title, content and images through a chooser.
 */
internal class ShareMixedContent(
    private val extraText: StringBuilder,
    private val intent: Intent,
    private val title: String,
    private val content: String,
    private val imageUris: ArrayList<Uri>,
    private val notes: AddNotes
) : suspend CoroutineScope.() -> Unit {
    /** Shares title, content and image URIs. */
    override suspend fun invoke(scope: CoroutineScope) {
        extraText.append("Content : ")

        intent.putExtra(Intent.EXTRA_TEXT,"Title : $title \n\n $content ")

        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris)
        // Lets the app picked in the chooser read the attached content URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        notes.startActivity(Intent.createChooser(intent, "Share Note"))
    }
}
