package app.content

import androidx.paging.PagingData
import com.torrevio.apps.model.domain.GameCard
import com.torrevio.apps.model.response.Profile
import kotlinx.coroutines.flow.Flow
import com.torrevio.apps.model.response.TopicResponse

/**
 * The footer links the profile screen lists (FooterLinksRepository).
 */
interface FooterLinksSource {
    suspend fun fetchFooterLinks(): List<TopicResponse>?

    /** The signed-in user's profile (name) from the stored id token. */
    fun fetchProfile(): Profile

    /** The signed-in user's wished games, paged (GameCardPagingSource, source type 2). */
    fun getWishedGames(): Flow<PagingData<GameCard>>
}
