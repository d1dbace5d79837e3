/*
 * Immutable bundle of a game's core info with its merchants, media, descriptions, requirements and
 * FAQs.
 */
package com.torrevio.apps.model.domain

import com.torrevio.apps.model.response.Faq
import com.torrevio.apps.model.response.MerchantProduct
import com.torrevio.apps.model.response.Requirement

/**
 * Only gameDetailInfo is non-null; all other fields are nullable with no defaults, so each must be
 * passed.
 */
data class GameDetail (
    val gameDetailInfo: GameDetailInfo,
    val merchantList: List<MerchantProduct>?,
    val mediaList: List<String>?,
    val fullDescription: String?,
    val shortDescription: String?,
    val requirement: Requirement?,
    val slug: String?,
    val languages: String?,
    val faqList:List<Faq>?
)
