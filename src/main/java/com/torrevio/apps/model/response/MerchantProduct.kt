/*
 * Describes one product offer decoded by Gson from JSON, with its merchant nested as a full
 * Merchant object and every field nullable so absent keys stay null.
 */
package com.torrevio.apps.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Prices are plain Double values with no currency attached, so currencyCode has to be read
 * together with price and oldPrice.
 */
data class MerchantProduct(
    @SerializedName("currencyCode")
    val currencyCode: String?,
    @SerializedName("displayOrder")
    val displayOrder: Int?,
    @SerializedName("edition")
    val edition: String?,
    @SerializedName("groupId")
    val groupId: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("isRecurring")
    val isRecurring: Boolean?,
    @SerializedName("isPromoted")
    val isPromoted: Boolean?,
    @SerializedName("languageCode")
    val languageCode: String?,
    @SerializedName("merchant")
    val merchant: Merchant?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("oldPrice")
    val oldPrice: Double?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("sku")
    val sku: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("createdOnUtc")
    val createdOnUtc: Date?
)
