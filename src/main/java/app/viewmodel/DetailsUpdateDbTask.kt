/*
 * Writes one value for one item id through the details view model's dao.
 */
package app.viewmodel

class DetailsUpdateDbTask(
    private val viewModel: DetailsActivityViewModel,
    private val itemId: String,
    private val value: String,
) {
    suspend fun run() {
        viewModel.dao.update(itemId, value)
    }
}
