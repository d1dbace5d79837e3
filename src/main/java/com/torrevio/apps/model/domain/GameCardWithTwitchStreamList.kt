/*
 * Mutable pair of an optional game card and its Twitch streams, both null by default.
 */
package com.torrevio.apps.model.domain

import com.torrevio.apps.model.response.TwitchStream

data class GameCardWithTwitchStreamList(
    var gameCard: GameCard? = null,
    var twitchStreamList: List<TwitchStream>? = null
)
