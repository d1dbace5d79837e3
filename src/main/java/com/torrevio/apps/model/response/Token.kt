/*
 * Gson fills these token fields from snake_case JSON keys through each SerializedName; every field
 * is nullable, so a missing key leaves null.
 */
package com.torrevio.apps.model.response

import com.google.gson.annotations.SerializedName

data class Token(
    @SerializedName("id_token")
    val id_token: String?,
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("expires_in")
    val expiresIn: Long?,
    @SerializedName("token_type")
    val tokenType: String?,
    @SerializedName("scope")
    val scope: String?,
    @SerializedName("refresh_token")
    val refreshToken: String?,
)
