/*
 * Fills the main view model's itemsLiveData with five random dao items.
 */
package app.viewmodel

class RandomItemsTask(private val viewModel: MainActivityViewModel) {
    suspend fun run() {
        viewModel.itemsLiveData.value = viewModel.dao.getRandom(5)
    }
}
