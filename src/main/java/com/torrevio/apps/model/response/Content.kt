/*
 * Holds one piece of content with its slugs and linked games. Three methods turn its typeId into a
 * color resource, a title string resource and a web address. Each of them handles typeId 3 through
 * 8 and sends any other value, including null, to a default.
 */
package com.torrevio.apps.model.response

import com.torrevio.apps.R

data class Content(
    val name: String?,
    val shortDescription: String?,
    val imageUrl: String?,
    val typeId: Int?,
    val slugs: List<Slug>?,
    val games: List<Game>?
) {

    /**
     * For example, typeId 5 gives content_tab_select_pink, while null or 2 gives icons_white.
     */
    fun contentTypeColor()= when (typeId) {
        3 -> R.color.heliotrope
        4 -> R.color.content_tab_select_blue
        5 -> R.color.content_tab_select_pink
        6 -> R.color.content_tab_select_green
        7 -> R.color.content_tab_select_yellow
        8 -> R.color.content_tab_select_red
        else -> R.color.icons_white
    }

    /**
     * Uses the same typeId cases as contentTypeColor, with title_content_all as the fallback.
     */
    fun contentTypeName() = when (typeId) {
        3 -> R.string.title_content_collection
        4 -> R.string.title_content_what_to_play
        5 -> R.string.title_content_cheats
        6 -> R.string.title_content_mods
        7 -> R.string.title_content_review
        8 -> R.string.title_content_story
        else -> R.string.title_content_all
    }

    /**
     * A missing slug becomes an empty string. So typeId 5 with no game of type 1 gives the base,
     * then a double slash, then hileler/ and the content slug.
     */
    fun contentURL(): String {
        val stringBuilder = StringBuilder("https://www.shop.example/")
        // Slug of this content: the first active one
        val slug = slugs?.firstOrNull { it.isActive == true }?.slug ?: ""
        // Slug of the first game with type 1: its first active one
        val gameSlug = games?.firstOrNull { it.typeId == 1 }
            ?.slugs?.firstOrNull { it.isActive == true }?.slug ?: ""
        // English paths for the "Bgp" flavor, Turkish paths otherwise
        val url = if ("release".equals("Bgp", ignoreCase = true)) {
            // As written, the literal "release" never equals "Bgp", so the else branch below
            // builds every address.
            when (typeId) {
                3 -> stringBuilder.append("collection/").append(slug).toString()
                4 -> stringBuilder.append("what-to-play/").append(slug).toString()
                5 -> stringBuilder.append(gameSlug).append("/cheats/").append(slug).toString()
                6 -> stringBuilder.append(gameSlug).append("/mods/").append(slug).toString()
                7 -> stringBuilder.append(gameSlug).append("/review").toString()
                8 -> stringBuilder.append(gameSlug).append("/story/").append(slug).toString()
                else -> stringBuilder.toString()
            }
        } else {
            // Types 3 and 4 use only the content slug. Types 5, 6 and 8 put the game slug first.
            // Type 7 uses the game slug alone. Any other typeId returns the bare base.
            when (typeId) {
                3 -> stringBuilder.append("koleksiyon/").append(slug).toString()
                4 -> stringBuilder.append("ne-oynamali/").append(slug).toString()
                5 -> stringBuilder.append(gameSlug).append("/hileler/").append(slug).toString()
                6 -> stringBuilder.append(gameSlug).append("/modlar/").append(slug).toString()
                7 -> stringBuilder.append(gameSlug).append("/inceleme").toString()
                8 -> stringBuilder.append(gameSlug).append("/hikayesi/").append(slug).toString()
                else -> stringBuilder.toString()
            }
        }
        // The query flag is added in every case, so typeId 3 with slug abc ends in
        // koleksiyon/abc?euoApp=1.
        return url + "?euoApp=1"
    }
}
