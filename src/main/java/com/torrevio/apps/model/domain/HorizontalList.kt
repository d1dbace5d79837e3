package com.torrevio.apps.model.domain

import app.main.GameDetailState
import p1.a2_2
import p1.d1_2
import p1.k1_2
import p1.m1_2
import p1.w0_2

/**
 * Only pool is fixed at construction, and each instance gets its own new one. The other fields
 * start null or false and can be set later.
 */
data class HorizontalList(
    var adapter: GameDetailState? = null,
    var hasFixedSize: Boolean = false,
    var snapHelper: a2_2? = null,
    var itemDecoration: d1_2? = null,
    var rvAdapter: w0_2? = null,
    val pool: m1_2 = m1_2(),
    var scroller: k1_2? = null
)
