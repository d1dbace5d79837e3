package com.torrevio.apps.model.response

data class Profile(
    val preferredUsername: String?
) {
    /**
     * Returns the first character of preferredUsername, uppercased, as a String.
     */
    fun firstLetterOfUserName(): String {
        return preferredUsername?.first().toString().uppercase()
    }
}
