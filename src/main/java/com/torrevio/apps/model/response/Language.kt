package com.torrevio.apps.model.response

import zb.b_2

/**
 * displayOrder is nullable, so any sort by it must decide where null entries go.
 */
data class Language(
    @field:b_2("displayOrder") val displayOrder: Int?,
    @field:b_2("id") val id: Int?,
    @field:b_2("name") val name: String?
)
