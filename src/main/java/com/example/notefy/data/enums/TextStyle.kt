/*
 * Four list-marker choices: BULLET, NUMBERING, BULLETCUSTOM, and NONE for no marker.
 */
package com.example.notefy.data.enums

enum class TextStyle { BULLET, NUMBERING, BULLETCUSTOM, NONE }
