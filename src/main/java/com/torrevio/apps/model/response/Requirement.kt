/*
 * Holds one operating system's minimum and recommended requirement texts, read from JSON by Gson.
 */
package com.torrevio.apps.model.response

import com.google.gson.annotations.SerializedName

data class Requirement(
    @SerializedName("os")
    val os: Os?,
    @SerializedName("reqMinimum")
    val reqMinimum: String?,
    @SerializedName("reqRecommended")
    val reqRecommended: String?
)
