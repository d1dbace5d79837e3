/*
 * Holds one game's record as Gson builds it from a JSON response. Each property is bound to the
 * JSON key named in its @SerializedName annotation. Every property is nullable, so callers must
 * handle a key that is absent from the payload or sent as null. The list properties are filled by
 * Gson from JSON arrays into the element types they declare. releaseDate depends on the Gson
 * instance's Date handling to turn the JSON value into a java.util.Date.
 */
package com.torrevio.apps.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * As a data class, equals, hashCode and copy cover every property, so two instances match only
 * when all fields, including list contents, are equal.
 */
data class GameDto(
    @SerializedName("age")
    val age: Int?,
    @SerializedName("categories")
    val categories: List<Category>?,
    @SerializedName("faqs")
    val faqs: List<Faq>?,
    @SerializedName("developer")
    val developer: String?,
    @SerializedName("fullDescription")
    val fullDescription: String?,
    @SerializedName("hasAchievement")
    val hasAchievement: Boolean?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("includeInSitemap")
    val includeInSitemap: Boolean?,
    @SerializedName("isDlc")
    val isDlc: Boolean?,
    @SerializedName("brandColor")
    val brandColor: String?,
    @SerializedName("isFree")
    val isFree: Boolean?,
    @SerializedName("isIndexable")
    val isIndexable: Boolean?,
    @SerializedName("languages")
    val languages: List<Language>?,
    @SerializedName("medias")
    val medias: List<Media>?,
    @SerializedName("merchantProducts")
    val merchantProducts: List<MerchantProduct>?,
    @SerializedName("metaDescription")
    val metaDescription: String?,
    @SerializedName("metaKeywords")
    val metaKeywords: String?,
    @SerializedName("metaTitle")
    val metaTitle: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("operatingSystems")
    val operatingSystems: List<OperatingSystem>?,
    @SerializedName("platforms")
    val platforms: List<Platform>?,
    @SerializedName("publisher")
    val publisher: String?,
    @SerializedName("recommendations")
    val recommendations: Int?,
    @SerializedName("releaseDate")
    val releaseDate: Date?,
    @SerializedName("requirements")
    val requirements: List<Requirement>?,
    @SerializedName("scores")
    val scores: List<Score>?,
    @SerializedName("shortDescription")
    val shortDescription: String?,
    @SerializedName("slugs")
    val slugs: List<SlugX>?,
    @SerializedName("streamContent")
    val streamContent: String?
)
