/*
 * Gson model holding one "value" string, which stays "off" when the JSON omits it.
 */
package com.example.notefy.firebase

import com.google.gson.annotations.SerializedName

data class RemoteDetailModel
    (
    @SerializedName("value") val value: String = "off",
    ) {


    override fun toString(): String {
        return "(value : $value)"
    }
}
