/*
 * Response model that Gson fills by the listed JSON keys; every field is nullable, and so are the
 * slugs list and its entries, so callers must handle absent values.
 */
package com.torrevio.apps.model.response

import com.google.gson.annotations.SerializedName

data class Category(
        @SerializedName("id") val id: Int?,
        @SerializedName("name") val name: String?,
        @SerializedName("slugs") val slugs: List<Slug?>?,
        @SerializedName("typeId") val typeId: Int?,
        @SerializedName("includeInSitemap") val includeInSitemap: Boolean?
)
