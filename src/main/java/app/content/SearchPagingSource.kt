/*
 * Pages search hits for a single fixed query, using the result offset as the key and moving 20 per
 * page. Each hit is tagged with the response's smartSearch and queryId before it is handed to the
 * paging library.
 */
package app.content

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.ApiService
import com.torrevio.apps.model.response.Hit

class SearchPagingSource(
    private val api: ApiService,
    private val query: String
) : PagingSource<Int, Hit>() {
    /**
     * This uses the same rule as the game card source: it rebuilds the anchor page's offset by
     * adding 20 to prevKey or subtracting 20 from nextKey.
     */
    override fun getRefreshKey(state: PagingState<Int, Hit>): Int? {
        return state.let { pagingState ->
            val anchor = pagingState.anchorPosition ?: return null
            val page = pagingState.closestPageToPosition(anchor) ?: return null
            if (page.prevKey != null) {
                ((page.prevKey) as Int) + 20
            } else {
                if (page.nextKey != null) {
                    ((page.nextKey!!) as Int) - 20
                } else {
                    null
                }
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Hit> {
        val offset = params.key ?: 0
        return try {
            val response = api.search(query, page = offset)
            // A missing result or an empty hit list gives an empty page with a null nextKey, so
            // paging stops.
            return LoadResult.Page(
                data = response.result?.hits?.map {
                    // Each hit is changed in place so that every item carries the response-level
                    // search data.
                    it.smartSearch = response.result.smartSearch
                    it.queryId = response.result.queryId
                    return@map it
                } ?: listOf(),
                prevKey = null,
                nextKey = if (response.result?.hits?.isNotEmpty() == true) offset + 20 else null
            )
        } catch (e: Exception) {
            // Failures come back as an error result instead of being thrown.
            LoadResult.Error(e)
        }
    }
}
