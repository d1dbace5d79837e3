/*
 * Gson-parsed language record; displayOrder is an integer kept apart from id, and both are
 * nullable.
 */
package com.torrevio.apps.model.response

import com.google.gson.annotations.SerializedName

data class Language(
    @field:SerializedName("displayOrder") val displayOrder: Int?,
    @field:SerializedName("id") val id: Int?,
    @field:SerializedName("name") val name: String?
)
