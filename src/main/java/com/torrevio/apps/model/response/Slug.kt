/*
 * Gson-mapped slug string with a flag marking whether it is active.
 */
package com.torrevio.apps.model.response

import com.google.gson.annotations.SerializedName

data class Slug(
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("slug")
    val slug: String?
)
