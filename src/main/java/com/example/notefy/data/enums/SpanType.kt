/*
 * Lists the three span kinds: BOLD, ITALIC and CUSTOM_TYPEFACE.
 */
package com.example.notefy.data.enums

enum class SpanType { BOLD, ITALIC, CUSTOM_TYPEFACE }
