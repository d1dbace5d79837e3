package com.torrevio.apps.model.domain

import com.torrevio.apps.R

/**
 * type has no default and comes after defaulted fields, so callers that skip the defaults must
 * pass it by name.
 */
data class SelectableItem(
    var title: Int,
    var isSelected: Boolean = false,
    var typeColor: Int = R.color.content_tab_select_white,
    var type: Int
) {
    // The content filters pass the type colour as color.
    constructor(title: Int, color: Int, type: Int) : this(title, false, color, type)
}
