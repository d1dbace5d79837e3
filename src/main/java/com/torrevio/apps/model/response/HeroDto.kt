package com.torrevio.apps.model.response

import zb.b_2

/**
 * Every field is nullable, so callers must handle null for each one.
 */
data class HeroDto(
    @field:b_2("groupId") val groupId: Int?,
    @field:b_2("imageUrl") val imageUrl: String?,
    @field:b_2("showPrice") val showPrice: Boolean?,
    @field:b_2("title") val title: String?
)
