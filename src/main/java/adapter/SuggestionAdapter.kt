package adapter

import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.provider.BaseColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cursoradapter.widget.CursorAdapter
import app.consent.LanguageAds
import app.dao.DatabaseProvider
import app.dao.ItemDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Search suggestions: the texts that contain what is typed, read from the database on the
 * filter's thread; column 1 of the cursor holds the text.
 */
open class SuggestionAdapter(context: Context, c: Cursor?, autoRequery: Boolean) : CursorAdapter(context, c, autoRequery) {

    /**
     * This cast throws when the adapter is built if the provider's dao is not an ItemDao.
     */
    protected val dao = DatabaseProvider(context).dao as ItemDao
    protected val languageAds = LanguageAds(context)

    /** Both names of every category. */
    protected open fun texts(): List<String> = dao.getCategories().flatMap { languageAds.buildLanguagePair(it).toList() }

    /**
     * A null or empty constraint matches every text, because every string contains the empty
     * string.
     */
    override fun runQueryOnBackgroundThread(constraint: CharSequence?): Cursor {
        // The _id values are positions after filtering and de-duplication, so they are unique only
        // within one query.
        val cursor = MatrixCursor(arrayOf(BaseColumns._ID, "text"))
        val typed = constraint?.toString().orEmpty()
        // Off the main thread even where a host runs the filter on it
        runBlocking(Dispatchers.IO) { texts() }.filter { it.contains(typed, ignoreCase = true) }.distinct()
            .forEachIndexed { id, text -> cursor.addRow(arrayOf<Any>(id, text)) }
        return cursor
    }

    override fun newView(context: Context, cursor: Cursor, parent: ViewGroup): View =
        LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)

    /**
     * Column 1 is "text". Column 0 is the _id that CursorAdapter requires.
     */
    override fun bindView(view: View, context: Context, cursor: Cursor) {
        (view as TextView).text = cursor.getString(1)
    }
}
