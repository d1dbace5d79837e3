package com.torrevio.apps.model.domain

/**
 * Pairs a title string with its top spacing as an Int.
 */
data class Title(val title: String, val topSpace: Int)
