package com.torrevio.apps.model.response

import zb.b_2

/**
 * Every field is nullable, including url and displayOrder, so callers must handle missing values.
 */
data class Media(
    @field:b_2("altAttribute") val altAttribute: String?,
    @field:b_2("displayOrder") val displayOrder: Int?,
    @field:b_2("titleAttribute") val titleAttribute: String?,
    @field:b_2("typeId") val typeId: Int?,
    @field:b_2("url") val url: String?
)
