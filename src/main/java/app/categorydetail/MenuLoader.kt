package app.categorydetail

import com.torrevio.apps.ui.categorydetail.CategoryDetailViewModel

/**
 * Fetches the collections with a fixed filter from mainRepository, converts the response to
 * contents and publishes them through mutableData.
 */
internal suspend fun CategoryDetailViewModel.loadCollections() {
    val repo = mainRepository
    val filter = "[[includeInTopMenu,true],[typeId,3]]"
    val response = repo.fetchCategoryContent(filter, null)
    val contents = repo.toContents(response)
    mutableData.setValue(contents)
}
