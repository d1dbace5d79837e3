package app.categorydetail

import com.torrevio.apps.ui.categorydetail.CategoryDetailActivity
import com.torrevio.apps.ui.categorydetail.CategoryDetailViewModel
import pager.PageStream
import paging.PageConfig
import app.content.RequestFactory
import app.content.TaskRunnable
import streams.StreamUtils
import app.util.ColorUtils

internal suspend fun CategoryDetailActivity.CategoryLoader(query: String) {
    val viewModel: CategoryDetailViewModel = getViewModel2()
    val subCategoryId: Long = categoryId
    val subCategoryIdValue = subCategoryId
    val sortOrder = selectedFilterValue
    val repository = viewModel.categoryRepository

    // A selected filter value picks the filtered source. Otherwise the category id drives the
    // request.
    val contentStream = if (sortOrder != null) {
        val pagingSource = TaskRunnable(sortOrder, 0, query, repository)
        com.bumptech.glide.d_2.i(
            PageStream(PageConfig(), pagingSource).flow,
            com.bumptech.glide.d_2.F(viewModel)
        )
    } else {
        val categoryId = ColorUtils.toPrimitive(subCategoryIdValue)
        val pagingSource = RequestFactory(repository, categoryId, query)
        com.bumptech.glide.d_2.i(
            PageStream(PageConfig(), pagingSource).flow,
            com.bumptech.glide.d_2.F(viewModel)
        )
    }

    // Suspends while the stream is collected. Each emitted page goes to PageCollector.
    StreamUtils.collect(contentStream) { PageCollector(it) }
}
