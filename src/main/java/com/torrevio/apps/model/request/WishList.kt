package com.torrevio.apps.model.request

import zb.b_2

/**
 * groupId is private, so it can be read only through equals, hashCode and toString.
 */
data class WishList(
        @b_2("groupId") private val groupId: Int
)
