/*
 * Game header data; name, image and platforms are required, while score and brand color are
 * nullable.
 */
package com.torrevio.apps.model.domain

import com.torrevio.apps.model.response.Score

data class GameDetailInfo (
    val gameName: String,
    val imgGame: String,
    val platformOsList: List<PlatformOs>,
    val score: Score?,
    val brandColor: String?
)
