package com.torrevio.apps.model.base

import com.google.gson.annotations.SerializedName

/**
 * Gson fills result from the "data" key. message may be null; a missing success reads as false.
 */
data class DataResponse<T>(
    @SerializedName("data")
    val result: T,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String?
)
