/*
 * Gson builds this topic record from JSON keys of the same names, with nested Slug objects for
 * slugs. The creation and update times stay raw strings, with no parsing here. The include flags
 * mark where the topic is listed.
 */
package com.torrevio.apps.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each Boolean is nullable, so a key missing from the JSON gives null rather than false, and
 * callers must handle all three states.
 */
data class TopicResponse(
    @SerializedName("createdOnUtc")
    val createdOnUtc: String?,
    @SerializedName("displayOrder")
    val displayOrder: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("includeInFooter")
    val includeInFooter: Boolean?,
    @SerializedName("includeInFooterBottom")
    val includeInFooterBottom: Boolean?,
    @SerializedName("includeInSitemap")
    val includeInSitemap: Boolean?,
    @SerializedName("includeInTopMenu")
    val includeInTopMenu: Boolean?,
    @SerializedName("isIndexable")
    val isIndexable: Boolean?,
    @SerializedName("isPasswordProtected")
    val isPasswordProtected: Boolean?,
    @SerializedName("slugs")
    val slugs: List<Slug>?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("updatedOnUtc")
    val updatedOnUtc: String?
)
