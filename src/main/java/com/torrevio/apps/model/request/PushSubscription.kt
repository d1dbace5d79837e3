package com.torrevio.apps.model.request

import zb.b_2

/**
 * Property playerId is tagged "subscriptionId"; typeId stays 2 unless passed.
 */
data class PushSubscription(
        @b_2("subscriptionId") private val playerId: String,
        @b_2("typeId") private val typeId: Int = 2
)
