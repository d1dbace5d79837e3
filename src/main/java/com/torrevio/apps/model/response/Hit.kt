package com.torrevio.apps.model.response

import zb.b_2

data class Hit(
    @field:b_2("id") val id: Int?,
    @field:b_2("name") val name: String?,
    @field:b_2("merchantProducts") val merchantProducts: List<MerchantProduct?>?,
    @field:b_2("position") val position: Int?,
    @field:b_2("objectId") val objectId: String?,
    @field:b_2("publisher") val publisher: String?,
    @field:b_2("typeId") val typeId: Int?,
    @field:b_2("medias") val medias: List<Media?>?,
    @field:b_2("slugs") val slugs: List<SlugX>?,
    @field:b_2("operatingSystems") val operatingSystems: List<OperatingSystem>?,
    @field:b_2("smartSearch") var smartSearch: Boolean?,
    @field:b_2("queryId") var queryId: String?,
    @field:b_2("streamContent") val streamContent: String?

)
