/*
 * Holds one operating system entry decoded from JSON, with id, name and display order, all
 * nullable.
 */
package com.torrevio.apps.model.response

import com.google.gson.annotations.SerializedName

data class OperatingSystem(
    @SerializedName("displayOrder")
    val displayOrder: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
)
