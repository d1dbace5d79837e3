package app.content

import com.torrevio.apps.model.response.TopicResponse

/**
 * The footer links the profile screen lists (FooterLinksRepository).
 */
interface FooterLinksSource {
    suspend fun fetchFooterLinks(): List<TopicResponse>?
}
