package com.torrevio.apps.model.response

data class Profile(
    val preferredUsername: String?
) {
    /**
     * Returns the first character of preferredUsername, uppercased, as a String; empty when there
     * is no name.
     */
    fun firstLetterOfUserName(): String {
        return preferredUsername?.firstOrNull()?.toString()?.uppercase() ?: ""
    }
}
