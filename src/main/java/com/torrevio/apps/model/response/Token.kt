package com.torrevio.apps.model.response

import zb.b_2

/**
 * Every field is nullable, so any token field may be absent.
 */
data class Token(
    @b_2("id_token")
    val id_token: String?,
    @b_2("access_token")
    val accessToken: String?,
    @b_2("expires_in")
    val expiresIn: Long?,
    @b_2("token_type")
    val tokenType: String?,
    @b_2("scope")
    val scope: String?,
    @b_2("refresh_token")
    val refreshToken: String?,
)
