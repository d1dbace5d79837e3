package com.torrevio.apps.model.response

import com.google.gson.annotations.SerializedName

/**
 * The short game record inside contents, categories and country stats.
 */
data class Game(
    @SerializedName("name")
    val name: String?,
    @SerializedName("typeId")
    val typeId: Int?,
    @SerializedName("slugs")
    val slugs: List<Slug>?,
    @SerializedName("medias")
    val medias: List<Media>?
)
