package com.torrevio.apps.model.response

import zb.b_2

/**
 * Every field is nullable, so an Icon may lack its id, name or iconUrl.
 */
data class Icon(
    @field:b_2("id") val id: Int?,
    @field:b_2("name") val name: String?,
    @field:b_2("iconUrl") val iconUrl: String?
)
