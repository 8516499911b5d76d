/*
 * Replaces the details view model's items with fifty random rows from its dao.
 */
package app.viewmodel

class DetailsRandomItemsLoader(private val viewModel: DetailsActivityViewModel) {

    suspend fun load() {
        viewModel.items.value = viewModel.dao.getRandom(50)
    }
}
