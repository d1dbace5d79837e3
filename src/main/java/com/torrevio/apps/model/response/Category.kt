package com.torrevio.apps.model.response

import zb.b_2

/**
 * Every field is nullable, and slugs may hold null entries; check before use.
 */
data class Category(
        @b_2("id") val id: Int?,
        @b_2("name") val name: String?,
        @b_2("slugs") val slugs: List<Slug?>?,
        @b_2("typeId") val typeId: Int?,
        @b_2("includeInSitemap") val includeInSitemap: Boolean?
)
