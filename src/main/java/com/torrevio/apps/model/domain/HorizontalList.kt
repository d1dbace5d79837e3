/*
 * Holds optional, mutable settings for configuring a RecyclerView.
 */
package com.torrevio.apps.model.domain

import app.main.BindingListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Each instance creates its own RecycledViewPool unless one is passed in, so views are recycled
 * across lists only when they are given the same pool.
 */
data class HorizontalList(
    var adapter: BindingListAdapter? = null,
    var hasFixedSize: Boolean = false,
    var snapHelper: SnapHelper? = null,
    var itemDecoration: RecyclerView.ItemDecoration? = null,
    var rvAdapter: RecyclerView.Adapter<*>? = null,
    val pool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool(),
    var scroller: RecyclerView.OnScrollListener? = null
)
