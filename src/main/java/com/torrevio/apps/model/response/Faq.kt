package com.torrevio.apps.model.response

import com.google.gson.annotations.SerializedName

/**
 * One question of a game's FAQ. The answer may hold placeholders such as [publisher], filled in by
 * the FAQ row. isExpanded is the row's open state and is not sent by the server.
 */
data class Faq(
    @SerializedName("question")
    val question: String?,
    @SerializedName("answer")
    val answer: String?
) {
    @Transient
    var isExpanded: Boolean = false
}
