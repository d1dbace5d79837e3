package com.torrevio.apps.ui.branddetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.content.ContentRepository
import app.content.GameDetailRepository
import app.main.BaseViewModel

import com.torrevio.apps.model.domain.GameCardWithTwitchStreamList
import com.torrevio.apps.model.domain.GameDetail
import com.torrevio.apps.model.response.BrandGame
import com.torrevio.apps.model.response.BrandProduct

import timber.log.Timber

import util.shortcodeRegex

class BrandDetailViewModel(private val remoteRepository: GameDetailRepository, private val mainRepository: ContentRepository) : BaseViewModel() {
    lateinit var slug: String
    private val _detail: MutableLiveData<GameDetail> = MutableLiveData()
    val detail: LiveData<GameDetail> = _detail
    private val _shortDescription = MutableLiveData<String>()
    val shortDescription: LiveData<String> = _shortDescription
    private val _games = MutableLiveData<List<BrandGame>>()
    val games: LiveData<List<BrandGame>> = _games
    private val _fullDescription = MutableLiveData<String>()
    val fullDescription: LiveData<String> = _fullDescription
    private val _products = MutableLiveData<List<BrandProduct>>()
    val products: LiveData<List<BrandProduct>> = _products
    private val _media: MutableLiveData<List<String>> = MutableLiveData()
    val media: LiveData<List<String>> = _media
    private val _similarGames: MutableLiveData<List<Any>> = MutableLiveData()
    val similarGames: LiveData<List<Any>> = _similarGames
    private val _streams: MutableLiveData<GameCardWithTwitchStreamList> = MutableLiveData()
    val streams: LiveData<GameCardWithTwitchStreamList> = _streams

    val contentMap = HashMap<Int, Any>()

    suspend fun loadBrand(gameId: Int) {
        val result = remoteRepository.getGameDetail(gameId)
        val data = remoteRepository.toGameDetail(result)

        if (data != null) {
            // slug is assigned only when detail data is present. Reading it before that throws
            // UninitializedPropertyAccessException.
            this.slug = data.slug

            contentMap[1] = data

            val shortContent = data.shortDescription.orEmpty()

            val brandGameTag = shortcodeRegex("euo_brand_games_card").find(shortContent)
            var brandGameTagContent = brandGameTag?.groupValues?.get(3)

            val tag = shortcodeRegex("euo_brand_games_card").find(shortContent)
            var tagContent = tag?.groupValues?.get(5)

            // Shortcode attributes: key="value", key='value', key=value or bare values
            val regex = Regex("([\\w-]+)\\s*=\\s*\"([^\"]*)\"(?:\\s|$)|([\\w-]+)\\s*=\\s*'([^']*)'(?:\\s|$)|([\\w-]+)\\s*=\\s*([^\\s'\"]+)(?:\\s|$)|\"([^\"]*)\"(?:\\s|$)|'([^']*)'(?:\\s|$)|(\\S+)(?:\\s|$)")
            val matchedResult = regex.find(brandGameTagContent.orEmpty())

            // Group 2 is the value of a double-quoted key="value" pair, and only the first
            // attribute match is read. groupValues yields an empty string when that group did not
            // match.
            val h4 = matchedResult?.groupValues?.get(2)

            contentMap[2] = h4.orEmpty()
            // Games are separated by "|", each as "title#url#number". For example,
            // "A#u#3|B#v#null" gives "1. A" with "u?euoApp=1" and 3, then "2. B" with null.
            val brandGames = tagContent?.split("|")?.mapIndexed { index, s ->
                val split = s.split("#")

                BrandGame(
                    "${index + 1}. ${split.getOrNull(0)}",
                    "${split.getOrNull(1)}?euoApp=1",
                    if (split.getOrNull(2) != "null" && split.getOrNull(2) != "") split.getOrNull(2)?.toInt() else null
                )
            }

            // With a single game, first and last are the same item and the second assignment wins,
            // so its itemPos ends as 1.
            brandGames?.firstOrNull()?.itemPos = 2
            brandGames?.lastOrNull()?.itemPos = 1

            contentMap[3] = brandGames.orEmpty()

            val fullContent = data.fullDescription.orEmpty()
            var tempCleanFullContent = fullContent

            val products = mutableListOf<BrandProduct>()
            shortcodeRegex("euo_brand_product_card").findAll(tempCleanFullContent).forEach {
                // replace strips every identical copy of this shortcode, not just the current
                // match.
                tempCleanFullContent = tempCleanFullContent.replace(it.groupValues.getOrElse(0) { "" }, "")

                val shortcode: String? = it.groupValues.getOrNull(0)

                if (shortcode != null) {
                    val productAttr = shortcodeRegex("euo_brand_product_card").find(shortcode)

                    val productAttrContent = productAttr?.groupValues?.getOrNull(3)

                    val productDesc = shortcodeRegex("euo_brand_product_card").find(shortcode)
                    val productDescContent = productDesc?.groupValues?.getOrNull(5) ?: ""

                    val productNewDesc = productDescContent.replace("|", "<br>")

                    val pro = BrandProduct(null, null, productNewDesc)

                    productAttrContent?.let {
                        val matchResults = Regex("([\\w-]+)\\s*=\\s*\"([^\"]*)\"(?:\\s|$)|([\\w-]+)\\s*=\\s*'([^']*)'(?:\\s|$)|([\\w-]+)\\s*=\\s*([^\\s'\"]+)(?:\\s|$)|\"([^\"]*)\"(?:\\s|$)|'([^']*)'(?:\\s|$)|(\\S+)(?:\\s|$)").findAll(it)
                        matchResults.forEach { result ->
                            val attrName = result.groupValues.getOrNull(1)
                            // Only the key="value" form fills group 1. Single-quoted, unquoted and
                            // bare attributes give an empty name and fall through to the log
                            // branch.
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

                // These keys are set inside the loop, so when the full description holds no
                // product card, keys 4 and 5 keep whatever they held before.
                contentMap[4] = tempCleanFullContent
                contentMap[5] = products
            }

            var items: List<String>? = data.mediaList

            if (items != null) {
                contentMap[6] = items
            }
        }
    }

    suspend fun loadSimilarGames(gameId: Int) {
        val similarGames = mainRepository.fetchContentCategories(gameId)

        // A null or empty result leaves key 9 untouched.
        if (similarGames?.isNotEmpty() == true) {
            contentMap[9] = similarGames
        }
    }

    suspend fun loadTwitchStreams(gameName: String) {
        val twitchStreams = mainRepository.fetchRelatedGames(null, gameName)

        // A null or empty result leaves key 10 untouched.
        if (twitchStreams?.isNotEmpty() == true) {
            contentMap[10] = GameCardWithTwitchStreamList().apply { twitchStreamList = twitchStreams }
        }
    }
}
