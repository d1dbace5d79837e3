/*
 * Holds one statistic as a display string, an Int title and an optional Int unit that defaults to
 * null.
 */
package com.torrevio.apps.model.response

data class StatValues(
    val value: String,
    val title: Int,
    val unit: Int? = null
)
