/*
 * Loads one item by id from the dao into the main view model's itemLiveData.
 */
package app.viewmodel

class ItemByIdTask (private val viewModel: MainActivityViewModel, private val itemId: String) {
    suspend fun run() {
        viewModel.itemLiveData.value = viewModel.dao.getItemById(itemId)
    }
}
