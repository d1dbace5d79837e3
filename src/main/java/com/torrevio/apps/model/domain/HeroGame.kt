package com.torrevio.apps.model.domain

import com.torrevio.apps.model.response.Platform
import androidx.recyclerview.widget.RecyclerView

/**
 * Only pool has a default: a new RecycledViewPool for each instance. Every other field may be null but must be
 * passed.
 */
data class HeroGame(
    val heroGameId: Int?,
    val heroImage: String?,
    val heroGamePlatform: List<Platform>?,
    val heroGameName: String?,
    val heroGameType: String?,
    val heroGamePrice: Double?,
    val heroGameCurreny: String?,
    val pool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool(),
    val isFree: Boolean?,
    val title: String?,
    val showPrice:Boolean?
)
