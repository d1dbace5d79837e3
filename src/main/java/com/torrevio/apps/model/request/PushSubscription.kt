/*
 * Gson request body: playerId is sent under the JSON key "subscriptionId", and typeId defaults to
 * 2.
 */
package com.torrevio.apps.model.request

import com.google.gson.annotations.SerializedName

data class PushSubscription(
        @SerializedName("subscriptionId") private val playerId: String,
        @SerializedName("typeId") private val typeId: Int = 2
)
