/*
 * Mutable holder with nullable title, url and id; itemPos defaults to 0.
 */
package com.torrevio.apps.model.response

data class BrandGame(
        var title: String?,
        var url: String?,
        var id: Int?,
        var itemPos: Int = 0
)
