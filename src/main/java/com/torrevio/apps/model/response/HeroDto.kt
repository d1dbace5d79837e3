/*
 * Holds a hero record that Gson parses from JSON; every field is nullable, so keys missing from
 * the JSON stay null.
 */
package com.torrevio.apps.model.response

import com.google.gson.annotations.SerializedName

data class HeroDto(
    @field:SerializedName("groupId") val groupId: Int?,
    @field:SerializedName("imageUrl") val imageUrl: String?,
    @field:SerializedName("showPrice") val showPrice: Boolean?,
    @field:SerializedName("title") val title: String?
)
