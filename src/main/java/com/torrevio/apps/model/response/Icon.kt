/*
 * Gson-parsed icon record that pairs an id and a name with an icon URL.
 */
package com.torrevio.apps.model.response

import com.google.gson.annotations.SerializedName

data class Icon(
    @field:SerializedName("id") val id: Int?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("iconUrl") val iconUrl: String?
)
