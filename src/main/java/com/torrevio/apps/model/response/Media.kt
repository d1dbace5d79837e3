/*
 * Gson-parsed media item with a URL, a type id, a display order, and alt and title attribute text.
 */
package com.torrevio.apps.model.response

import com.google.gson.annotations.SerializedName

/**
 * Hit.medias holds these as nullable entries, so both the list and each entry may be null.
 */
data class Media(
    @field:SerializedName("altAttribute") val altAttribute: String?,
    @field:SerializedName("displayOrder") val displayOrder: Int?,
    @field:SerializedName("titleAttribute") val titleAttribute: String?,
    @field:SerializedName("typeId") val typeId: Int?,
    @field:SerializedName("url") val url: String?
)
