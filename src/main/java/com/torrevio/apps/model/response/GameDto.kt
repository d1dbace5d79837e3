package com.torrevio.apps.model.response

import json.JsonKey
import java.util.Date

data class GameDto(
    @JsonKey("age")
    val age: Int?,
    @JsonKey("categories")
    val categories: List<Category>?,
    @JsonKey("faqs")
    val faqs: List<Faq>?,
    @JsonKey("developer")
    val developer: String?,
    @JsonKey("fullDescription")
    val fullDescription: String?,
    @JsonKey("hasAchievement")
    val hasAchievement: Boolean?,
    @JsonKey("id")
    val id: Int?,
    @JsonKey("includeInSitemap")
    val includeInSitemap: Boolean?,
    @JsonKey("isDlc")
    val isDlc: Boolean?,
    @JsonKey("brandColor")
    val brandColor: String?,
    @JsonKey("isFree")
    val isFree: Boolean?,
    @JsonKey("isIndexable")
    val isIndexable: Boolean?,
    @JsonKey("languages")
    val languages: List<Language>?,
    @JsonKey("medias")
    val medias: List<Media>?,
    @JsonKey("merchantProducts")
    val merchantProducts: List<MerchantProduct>?,
    @JsonKey("metaDescription")
    val metaDescription: String?,
    @JsonKey("metaKeywords")
    val metaKeywords: String?,
    @JsonKey("metaTitle")
    val metaTitle: String?,
    @JsonKey("name")
    val name: String?,
    @JsonKey("operatingSystems")
    val operatingSystems: List<OperatingSystem>?,
    @JsonKey("platforms")
    val platforms: List<Platform>?,
    @JsonKey("publisher")
    val publisher: String?,
    @JsonKey("recommendations")
    val recommendations: Int?,
    @JsonKey("releaseDate")
    val releaseDate: Date?,
    @JsonKey("requirements")
    val requirements: List<Requirement>?,
    @JsonKey("scores")
    val scores: List<Score>?,
    @JsonKey("shortDescription")
    val shortDescription: String?,
    @JsonKey("slugs")
    val slugs: List<SlugX>?,
    @JsonKey("streamContent")
    val streamContent: String?
)
