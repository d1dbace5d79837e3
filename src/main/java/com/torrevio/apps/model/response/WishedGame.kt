package com.torrevio.apps.model.response

import zb.b_2

/**
 * game is nullable, so a wished entry may carry no game details.
 */
data class WishedGame(
    @b_2("id")
    val id: Int?,
    @b_2("userId")
    val userId: String?,
    @b_2("game")
    val game: GameDto?
)
