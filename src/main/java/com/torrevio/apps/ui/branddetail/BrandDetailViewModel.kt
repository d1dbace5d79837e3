/*
 * Builds a brand page by loading content into contentMap, keyed by section number, through three
 * independent suspend loaders. loadBrand fetches the brand detail and parses shortcodes from its
 * short and full descriptions into games and product cards. loadSimilarGames and loadTwitchStreams
 * add further sections from ContentRepository. Each loader writes a key only when its data is
 * present and never removes keys, so earlier values stay. The loaders fill only contentMap and
 * slug; none of them set the LiveData holders.
 */
package com.torrevio.apps.ui.branddetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.content.ContentRepository
import app.content.GameDetailRepository
import app.main.BaseViewModel

import app.events.Event

import com.torrevio.apps.model.domain.GameCardWithTwitchStreamList
import com.torrevio.apps.model.domain.GameDetailInfo
import com.torrevio.apps.model.response.BrandGame
import com.torrevio.apps.model.response.BrandProduct
import com.torrevio.apps.model.response.TwitchStream

import timber.log.Timber


/**
 * Sections of the brand page, published by StartBrandLoadAction in key order: 1 header, 2 games
 * card title, 3 brand games, 4 description without its product cards (products), 5 product cards
 * (fullDescription), 6 screenshots (similarGames), 9 related contents (media), 10 Twitch streams.
 */
class BrandDetailViewModel(private val remoteRepository: GameDetailRepository, val mainRepository: ContentRepository) : BaseViewModel() {
    // Null until the brand has loaded; the share item then shares the site root.
    @JvmField var slug: String? = null
    /**
     * Each section pairs a mutable holder with a read-only LiveData view of the same object.
     */
    val detailMutable: MutableLiveData<GameDetailInfo> = MutableLiveData()
    @JvmField val detail: LiveData<GameDetailInfo> = detailMutable
    val shortDescriptionMutable = MutableLiveData<String>()
    @JvmField val shortDescription: LiveData<String> = shortDescriptionMutable
    val gamesMutable = MutableLiveData<List<BrandGame>>()
    @JvmField val games: LiveData<List<BrandGame>> = gamesMutable
    val productsMutable = MutableLiveData<String>()
    @JvmField val products: LiveData<String> = productsMutable
    val fullDescriptionMutable = MutableLiveData<List<BrandProduct>>()
    @JvmField val fullDescription: LiveData<List<BrandProduct>> = fullDescriptionMutable
    val mediaMutable: MutableLiveData<List<Any?>> = MutableLiveData()
    @JvmField val media: LiveData<List<Any?>> = mediaMutable
    val similarGamesMutable: MutableLiveData<List<String>> = MutableLiveData()
    @JvmField val similarGames: LiveData<List<String>> = similarGamesMutable
    val streamsMutable: MutableLiveData<Event<List<TwitchStream>>> = MutableLiveData()
    @JvmField val streams: LiveData<Event<List<TwitchStream>>> = streamsMutable

    /**
     * Value types differ by key (GameDetailInfo, String, lists, a stream card), so readers must
     * cast according to the key.
     */
    val contentMap = HashMap<Int, Any>()

    /**
     * If toGameDetail returns null, nothing is written. Otherwise keys 1 to 5 are always written,
     * and key 6 is written only when mediaList is present.
     */
    suspend fun loadBrand(gameId: Int) {
        val result = remoteRepository.getGameDetail(gameId)
        val data = remoteRepository.toGameDetail(result)

        if (data != null) {
            // slug is assigned only when detail data is present.
            this.slug = data.slug

            contentMap[1] = data

            val shortContent = data.shortDescription.orEmpty()

            // Group 3 of the games card match is treated as its attribute text, and group 5 as its
            // body of games separated by "|".
            val brandGameTag = shortcodeRegex("euo_brand_games_card").find(shortContent)
            var brandGameTagContent = brandGameTag?.groupValues?.get(3)

            val tag = shortcodeRegex("euo_brand_games_card").find(shortContent)
            var tagContent = tag?.groupValues?.get(5)

            // Shortcode attributes: key="value", key='value', key=value or bare values
            val regex = Regex("([\\w-]+)\\s*=\\s*\"([^\"]*)\"(?:\\s|$)|([\\w-]+)\\s*=\\s*'([^']*)'(?:\\s|$)|([\\w-]+)\\s*=\\s*([^\\s'\"]+)(?:\\s|$)|\"([^\"]*)\"(?:\\s|$)|'([^']*)'(?:\\s|$)|(\\S+)(?:\\s|$)")
            val matchedResult = regex.find(brandGameTagContent.orEmpty())

            // Group 2 is filled only when the first attribute uses double quotes. For example,
            // title="Top Picks" x=1 gives "Top Picks", but title='Top Picks' matches another
            // alternative and gives an empty string.
            val firstAttributeValue = matchedResult?.groupValues?.get(2)

            contentMap[2] = firstAttributeValue.orEmpty()
            // For example, "Alpha#/a#12|Beta#/b#null" gives ("1. Alpha", "/a?euoApp=1", 12) and
            // ("2. Beta", "/b?euoApp=1", null). A missing third part also gives null, and an empty
            // body still yields one entry, "1. ".
            val brandGames = tagContent?.split("|")?.mapIndexed { index, s ->
                val split = s.split("#")

                BrandGame(
                    "${index + 1}. ${split.getOrNull(0).orEmpty()}",
                    "${split.getOrNull(1).orEmpty()}?euoApp=1",
                    if (split.getOrNull(2) != "null" && split.getOrNull(2) != "") split.getOrNull(2)?.toInt() else null
                )
            }

            // With a single game, first and last are the same object, so its itemPos ends as 1.
            brandGames?.firstOrNull()?.itemPos = 2
            brandGames?.lastOrNull()?.itemPos = 1

            contentMap[3] = brandGames.orEmpty()

            val fullContent = data.fullDescription.orEmpty()
            var tempCleanFullContent = fullContent

            val products = mutableListOf<BrandProduct>()
            // findAll runs over the string as it was when called, so removing matches from
            // tempCleanFullContent does not affect the iteration. replace removes every copy of an
            // identical card.
            shortcodeRegex("euo_brand_product_card").findAll(tempCleanFullContent).forEach {
                tempCleanFullContent = tempCleanFullContent.replace(it.groupValues.getOrElse(0) { "" }, "")

                val shortcode: String? = it.groupValues.getOrNull(0)

                if (shortcode != null) {
                    val productAttr = shortcodeRegex("euo_brand_product_card").find(shortcode)

                    val productAttrContent = productAttr?.groupValues?.getOrNull(3)

                    val productDesc = shortcodeRegex("euo_brand_product_card").find(shortcode)
                    val productDescContent = productDesc?.groupValues?.getOrNull(5) ?: ""

                    // The "|" separators in the card body become HTML line breaks.
                    val productNewDesc = productDescContent.replace("|", "<br>")

                    val pro = BrandProduct(null, null, productNewDesc)

                    productAttrContent?.let {
                        val matchResults = Regex("([\\w-]+)\\s*=\\s*\"([^\"]*)\"(?:\\s|$)|([\\w-]+)\\s*=\\s*'([^']*)'(?:\\s|$)|([\\w-]+)\\s*=\\s*([^\\s'\"]+)(?:\\s|$)|\"([^\"]*)\"(?:\\s|$)|'([^']*)'(?:\\s|$)|(\\S+)(?:\\s|$)").findAll(it)
                        matchResults.forEach { result ->
                            val attrName = result.groupValues.getOrNull(1)
                            // Group 1 is set only by the key="value" alternative. Single-quoted,
                            // unquoted or bare attributes arrive here as an empty name and are
                            // only logged.
                            when (attrName) {
                                "name" -> {
                                    pro.productTitle = result.groupValues.getOrNull(2)
                                }
                                "url" -> {
                                    pro.productUrl = result.groupValues.getOrNull(2)
                                }
                                "imageUrl" -> {
                                    pro.productImg = result.groupValues.getOrNull(2)
                                }
                                else -> {
                                    Timber.d("unknownAttrName : $attrName")
                                }
                            }

                        }
                    }

                    products.add(pro)
                }
            }

            // Set after the loop, so a description without product cards is still shown.
            contentMap[4] = tempCleanFullContent
            contentMap[5] = products

            var items: List<String>? = data.mediaList

            if (items != null) {
                contentMap[6] = items
            }
        }
    }

    /**
     * Key 9 keeps its previous value, if any, when the repository returns null or an empty result.
     */
    suspend fun loadSimilarGames(gameId: Int) {
        val similarGames = mainRepository.fetchContentCategories(gameId)

        if (similarGames?.isNotEmpty() == true) {
            contentMap[9] = similarGames
        }
    }

    suspend fun loadTwitchStreams(gameName: String) {
        // The stream list is wrapped in a GameCardWithTwitchStreamList, and a null or empty result
        // leaves key 10 untouched.
        val twitchStreams = mainRepository.fetchTwitchStreams(null, gameName)

        if (twitchStreams?.isNotEmpty() == true) {
            contentMap[10] = GameCardWithTwitchStreamList().apply { twitchStreamList = twitchStreams }
        }
    }
}
