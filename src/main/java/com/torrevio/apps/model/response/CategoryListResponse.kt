/*
 * Describes one category as returned in JSON by the server, including its games and slugs. Each
 * property is bound by Gson to the JSON key named in its annotation, so renaming a property leaves
 * the mapping unchanged.
 */
package com.torrevio.apps.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null, and
 * callers must handle null for each field.
 */
data class CategoryListResponse(
    @SerializedName("description")
    val description: String?,
    @SerializedName("displayOrder")
    val displayOrder: Int?,
    @SerializedName("games")
    val games: List<Game>?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("includeInFooter")
    val includeInFooter: Boolean?,
    @SerializedName("includeInSitemap")
    val includeInSitemap: Boolean?,
    @SerializedName("includeInTopMenu")
    val includeInTopMenu: Boolean?,
    @SerializedName("isIndexable")
    val isIndexable: Boolean?,
    @SerializedName("metaDescription")
    val metaDescription: String?,
    @SerializedName("metaKeywords")
    val metaKeywords: String?,
    @SerializedName("metaTitle")
    val metaTitle: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("shortDescription")
    val shortDescription: String?,
    @SerializedName("showOnHomeBuybox")
    val showOnHomeBuybox: Boolean?,
    @SerializedName("showOnHomePage")
    val showOnHomePage: Boolean?,
    @SerializedName("showOnHomeReco")
    val showOnHomeReco: Boolean?,
    @SerializedName("typeId")
    val typeId: Int?,
    @SerializedName("updatedOnUtc")
    val updatedOnUtc: String?,
    @SerializedName("slugs")
    val slugs: List<Slug>?
)
