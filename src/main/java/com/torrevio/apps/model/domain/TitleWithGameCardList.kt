/*
 * Groups a nullable category id, title and game card list.
 */
package com.torrevio.apps.model.domain

data class TitleWithGameCardList(var catId: Long? = null, var title: String? = null, var gameCardList: List<GameCard>? = null)
