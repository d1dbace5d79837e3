/*
 * Carries the wished and promoted flags as two immutable booleans.
 */
package com.torrevio.apps.model.domain

data class WishedGameDto(
    val isWished: Boolean, val isPromoted: Boolean
)
