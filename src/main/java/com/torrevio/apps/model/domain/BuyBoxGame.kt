/*
 * Domain model for one game's purchase box: cover, name, Steam and cheapest merchant offers,
 * discount text and per-platform flags, every field nullable.
 */
package com.torrevio.apps.model.domain

import com.torrevio.apps.model.response.MerchantProduct

data class BuyBoxGame(
    val gameId: Int?,
    val imgCover: String?,
    val gameName: String?,
    val isSteamAvailable: Boolean?,
    val steamMerchant: MerchantProduct?,
    val cheapestMerchant: MerchantProduct?,
    val isSteamMostCheapest: Boolean?,
    val discountPercent: String?,
    val isWindows: Boolean?,
    val isLinux: Boolean?,
    val isApple: Boolean?,
    val isOnlySteamAvailable: Boolean?
)
