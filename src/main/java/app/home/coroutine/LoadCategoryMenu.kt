/*
 * Fetches menu categories, maps each to an id-and-name Category, appends the optional extra one
 * last, and publishes to categoryMenu.
 */
package app.home.coroutine

import com.torrevio.apps.model.domain.Category
import com.torrevio.apps.ui.home.HomeViewModel

suspend fun LoadCategoryMenu(viewModel: HomeViewModel, category: Category?) {

    // A null response leaves categoryMenu untouched.
    viewModel.mainRepository.fetchCategoryContent(
        "[[includeInTopMenu,true],[typeId,[1,2]]]",
        null
    )
        ?.let {
            val list = it.map {
                Category(
                    it.id,
                    it.name
                )
            }.toMutableList()

            category?.apply {
                list.add(category)
            }
            viewModel.categoryMenu.value = list
        }
}
