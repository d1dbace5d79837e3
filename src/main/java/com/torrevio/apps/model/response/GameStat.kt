/*
 * Carries a game's player and play-time figures as Gson reads them from JSON, with every field
 * nullable.
 */
package com.torrevio.apps.model.response

import com.google.gson.annotations.SerializedName

/**
 * The averages and the completion percent are Float.
 */
data class GameStat(
    @SerializedName("peakToday")
    val peakToday: Int?,
    @SerializedName("peakAllTime")
    val peakAllTime: Int?,
    @SerializedName("avgTotalPlayTime")
    val avgTotalPlayTime: Float?,
    @SerializedName("completionPercent")
    val completionPercent: Float?,
    @SerializedName("avgTotalOwner")
    val avgTotalOwner: Int?,
)
