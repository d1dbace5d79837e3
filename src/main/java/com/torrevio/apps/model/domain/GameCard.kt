/*
 * Domain model for one game card in a list; price is a var so cheapestPrice can overwrite it.
 */
package com.torrevio.apps.model.domain

import app.categorydetail.PlatformAdapter
import com.torrevio.apps.model.response.MerchantProduct

data class GameCard(
    val gameId: Int? = null,
    val imgThumb: String? = null,
    var price: Double? = null,
    val isFree: Boolean? = null,
    val currency: String? = null,
    val gameName: String? = null,
    val adapter: PlatformAdapter? = null,
    val lastPosition: Boolean = false,
    val showTwitchCard: Boolean = false
) {
    fun cheapestPrice(merchants: List<MerchantProduct>?) {
        // Copies the first merchant's price without comparing others; a null or empty list keeps
        // the current price.
        if (!merchants.isNullOrEmpty()) price = merchants[0].price
    }
}
