/*
 * Same shape as Slug: a slug string and its active flag.
 */
package com.torrevio.apps.model.response

import com.google.gson.annotations.SerializedName

data class SlugX(
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("slug")
    val slug: String?
)
