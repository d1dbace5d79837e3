/*
 * Holds one Hit record that Gson parses from JSON, with nested lists of MerchantProduct, Media,
 * SlugX and OperatingSystem objects.
 */
package com.torrevio.apps.model.response

import com.google.gson.annotations.SerializedName

data class Hit(
    @field:SerializedName("id") val id: Int?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("merchantProducts") val merchantProducts: List<MerchantProduct?>?,
    @field:SerializedName("position") val position: Int?,
    @field:SerializedName("objectId") val objectId: String?,
    @field:SerializedName("publisher") val publisher: String?,
    @field:SerializedName("typeId") val typeId: Int?,
    @field:SerializedName("medias") val medias: List<Media?>?,
    @field:SerializedName("slugs") val slugs: List<SlugX>?,
    @field:SerializedName("operatingSystems") val operatingSystems: List<OperatingSystem>?,
    @field:SerializedName("smartSearch") var smartSearch: Boolean?,
    @field:SerializedName("queryId") var queryId: String?,
    @field:SerializedName("streamContent") val streamContent: String?

)
