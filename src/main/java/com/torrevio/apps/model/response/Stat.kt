/*
 * Player counts for one Game read by Gson; isLastItem has no JSON key, starts false and can be set
 * afterwards.
 */
package com.torrevio.apps.model.response

import com.google.gson.annotations.SerializedName

data class Stat(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("groupId")
    val groupId: Int?,
    @SerializedName("peakToday")
    val peakToday: Int?,
    @SerializedName("currentPlayers")
    val currentPlayers: Int?,
    @SerializedName("game")
    val game: Game?,
    var isLastItem: Boolean = false,
)
