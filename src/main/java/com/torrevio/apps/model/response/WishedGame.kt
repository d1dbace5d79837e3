/*
 * A Gson-mapped record that pairs an Int id and a String userId with a nested GameDto, all of them
 * nullable.
 */
package com.torrevio.apps.model.response

import com.google.gson.annotations.SerializedName

data class WishedGame(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("game")
    val game: GameDto?
)
