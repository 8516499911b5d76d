/*
 * Writes one value for one item id through the items view model's dao.
 */
package app.viewmodel

class ItemsUpdateDbTask(
    private val viewModel: ItemsActivityViewModel,
    private val itemId: String,
    private val value: String,
) {
    suspend fun run() {
        viewModel.dao.update(itemId, value)
    }
}
