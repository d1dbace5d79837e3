/*
 * Gson request body with JSON fields "device" and "version"; device defaults to "Android", so only
 * version must be given.
 */
package com.torrevio.apps.model.request

import com.google.gson.annotations.SerializedName

data class ForceUpdate(
        @SerializedName("device") private val device: String = "Android",
        @SerializedName("version") private val version: String
)
