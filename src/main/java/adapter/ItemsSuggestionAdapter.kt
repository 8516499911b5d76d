package adapter

import android.content.Context

/** Search suggestions from the items of one category: both texts of each. */
class ItemsSuggestionAdapter(context: Context, private val catid: String, autoRequery: Boolean) :
    SuggestionAdapter(context, null, autoRequery) {

    /**
     * Runs on every filter pass, so each keystroke re-reads the category and offers both texts of
     * every item.
     */
    override fun texts(): List<String> = dao.getItemsByCategory(catid).flatMap { languageAds.buildItemPair(it).toList() }
}
