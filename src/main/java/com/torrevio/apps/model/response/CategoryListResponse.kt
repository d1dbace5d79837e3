package com.torrevio.apps.model.response

import zb.b_2

/**
 * Every field is nullable, so callers must handle any of them being absent. The annotation strings
 * match the property names, so renaming a property does not change its annotated key.
 */
data class CategoryListResponse(
    @b_2("description")
    val description: String?,
    @b_2("displayOrder")
    val displayOrder: Int?,
    @b_2("games")
    val games: List<Game>?,
    @b_2("id")
    val id: Long?,
    @b_2("imageUrl")
    val imageUrl: String?,
    @b_2("includeInFooter")
    val includeInFooter: Boolean?,
    @b_2("includeInSitemap")
    val includeInSitemap: Boolean?,
    @b_2("includeInTopMenu")
    val includeInTopMenu: Boolean?,
    @b_2("isIndexable")
    val isIndexable: Boolean?,
    @b_2("metaDescription")
    val metaDescription: String?,
    @b_2("metaKeywords")
    val metaKeywords: String?,
    @b_2("metaTitle")
    val metaTitle: String?,
    @b_2("name")
    val name: String?,
    @b_2("shortDescription")
    val shortDescription: String?,
    @b_2("showOnHomeBuybox")
    val showOnHomeBuybox: Boolean?,
    @b_2("showOnHomePage")
    val showOnHomePage: Boolean?,
    @b_2("showOnHomeReco")
    val showOnHomeReco: Boolean?,
    @b_2("typeId")
    val typeId: Int?,
    @b_2("updatedOnUtc")
    val updatedOnUtc: String?,
    @b_2("slugs")
    val slugs: List<Slug>?
)
