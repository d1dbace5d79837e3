/*
 * Pairs a platform title with an Int icon value.
 */
package com.torrevio.apps.model.domain

data class PlatformOs(
    val title: String,
    val icon: Int
)
