package com.torrevio.apps.model.response

import zb.b_2

/**
 * All fields are nullable. Both timestamps stay as raw strings, and slugs may be null rather than
 * empty.
 */
data class TopicResponse(
    @b_2("createdOnUtc")
    val createdOnUtc: String?,
    @b_2("displayOrder")
    val displayOrder: Int?,
    @b_2("id")
    val id: Int?,
    @b_2("includeInFooter")
    val includeInFooter: Boolean?,
    @b_2("includeInFooterBottom")
    val includeInFooterBottom: Boolean?,
    @b_2("includeInSitemap")
    val includeInSitemap: Boolean?,
    @b_2("includeInTopMenu")
    val includeInTopMenu: Boolean?,
    @b_2("isIndexable")
    val isIndexable: Boolean?,
    @b_2("isPasswordProtected")
    val isPasswordProtected: Boolean?,
    @b_2("slugs")
    val slugs: List<Slug>?,
    @b_2("title")
    val title: String?,
    @b_2("updatedOnUtc")
    val updatedOnUtc: String?
)
