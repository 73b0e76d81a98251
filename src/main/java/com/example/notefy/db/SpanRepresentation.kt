/*
 * One styled text range: four style flags plus start and end positions.
 */
package com.example.notefy.db

data class SpanRepresentation(
    val bold: Boolean,
    val italic: Boolean,
    val monospace: Boolean,
    val strikethrough: Boolean,
    val startPosition: Int,
    val endPosition: Int
)
