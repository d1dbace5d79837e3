package com.torrevio.apps.model.response

import com.google.gson.annotations.SerializedName

data class Review(
    @SerializedName("language")
    val language: String?,
    @SerializedName("review")
    val review: String?,
    @SerializedName("timestamp_created")
    val timestampCreated: Long?,
    @SerializedName("timestamp_updated")
    val timestampUpdated: Long?,
    @SerializedName("voted_up")
    val votedUp: Boolean?,
    @SerializedName("votes_up")
    val votesUp: Int?,
    @SerializedName("votes_funny")
    val votesFunny: Int?,
    @SerializedName("weighted_vote_score")
    val weightedVoteScore: Float?,
    @SerializedName("personaname")
    val personaName: String?
) {
    fun toFixedRating(): Float {
        // Halves the score and scales it by ten, so 0.62 gives 3.1. Commas become dots because
        // format follows the default locale. A missing score gives 0.
        return String.format("%.1f", weightedVoteScore?.div(2)?.times(10) ?: 0f).replace(",", ".").toFloat()
    }
}
