/*
 * Holds a bare id and name pair decoded from JSON, both nullable.
 */
package com.torrevio.apps.model.response

import com.google.gson.annotations.SerializedName

data class Os(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
)
