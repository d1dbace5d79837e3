/*
 * Gson request body carrying one integer under the JSON key "groupId".
 */
package com.torrevio.apps.model.request

import com.google.gson.annotations.SerializedName

data class WishList(
        @SerializedName("groupId") private val groupId: Int
)
