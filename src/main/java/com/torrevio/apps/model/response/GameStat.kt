package com.torrevio.apps.model.response

import json.JsonKey

/**
 * Every field is nullable, so a missing stat stays distinct from zero.
 */
data class GameStat(
    @JsonKey("peakToday")
    val peakToday: Int?,
    @JsonKey("peakAllTime")
    val peakAllTime: Int?,
    @JsonKey("avgTotalPlayTime")
    val avgTotalPlayTime: Float?,
    @JsonKey("completionPercent")
    val completionPercent: Float?,
    @JsonKey("avgTotalOwner")
    val avgTotalOwner: Int?,
)
