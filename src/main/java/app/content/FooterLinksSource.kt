package app.content

import com.torrevio.apps.model.response.Profile
import com.torrevio.apps.model.response.TopicResponse

/**
 * The footer links the profile screen lists (FooterLinksRepository).
 */
interface FooterLinksSource {
    suspend fun fetchFooterLinks(): List<TopicResponse>?

    /** The signed-in user's profile (name) from the stored id token. */
    fun fetchProfile(): Profile
}
