/*
 * Shows Items in a RecyclerView and filters them by text. setItems loads one list into both the
 * visible list and the search source. Each bind fills a data-bound row with the item, its language
 * pair, four click listeners and a favorite icon, and adds a palette gradient when enabled.
 * ItemFilter searches allItems and refills items, and indexOf finds an item's position by id.
 */
package app.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.consent.GradientPalette
import app.consent.LanguageAds
import app.exchange.ui.ToolsBaseBinding
import action.ClickListener
import com.tallevan.learnturkish.R
import app.dao.Item as Items
import kotlin.reflect.full.memberProperties
import java.util.Locale

/**
 * Item list controller
 */
class ItemAdapter(val mContext: Context) : RecyclerView.Adapter<ItemAdapter.ItemHolder>(), Filterable {

    private val layoutId = R.layout.item_items
    /**
     * Rows currently shown. The filter and setItems refill this same list in place.
     */
    var items = ArrayList<Items>()
    /**
     * Search source for ItemFilter. Only setItems fills it in this class.
     */
    val allItems = ArrayList<Items>()
    var audioClick: ClickListener? = null
    var shareClick: ClickListener? = null
    var detailClick: ClickListener? = null
    var itemClick: ClickListener? = null

    class ItemHolder(val binding: ToolsBaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val dataBinding = DataBindingUtil.inflate<ToolsBaseBinding>(layoutInflater, layoutId, parent, false)
        return ItemHolder(dataBinding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /** Shows the list, and makes it what the filter searches. */
    fun setItems(list: List<Items>) {
        // Both lists get their own copy of the entries, so later filtering of items leaves
        // allItems whole. Example: passing 5 items shows 5, and an empty query later restores
        // those 5.
        items.clear()
        items.addAll(list)
        allItems.clear()
        allItems.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        val languageAds = LanguageAds(mContext)
        val languages = languageAds.buildItemPair(item)
        holder.binding.setVariable(1, languages.first)
        holder.binding.setVariable(15, languages.second)
        holder.binding.setVariable(9, item)
        holder.binding.setVariable(10, itemClick)
        holder.binding.setVariable(7, audioClick)
        holder.binding.setVariable(6, detailClick)
        holder.binding.setVariable(12, shareClick)
        // Only the exact string "0" selects the outline icon; any other fav value shows the solid
        // icon.
        val favResId = if (item.fav.equals("0", false)) R.drawable.ic_fav_rast_outline else R.drawable.ic_fav_solid
        holder.binding.setVariable(8, ResourcesCompat.getDrawable(mContext.resources, favResId, null))
        
        val prefs = languageAds.prefs
        // Gradient is on by default, and a saved false skips it. The row then keeps whatever
        // background the recycled view had.
        val gradientEnabled = prefs.getBoolean("pref_gradient", true)
        if (gradientEnabled) {
            try {
                val palette = GradientPalette.factory.getInstance()
                // The shared palette hands out the next gradient per bind, so colors depend on
                // bind order. If anything throws, the row keeps its old colors.
                val gradient = palette.nextGradient()
                val startColor = gradient.startColor
                val endColor = gradient.endColor
                val textColor = gradient.textColor
                val gd = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor))
                holder.binding.rel.background = gd
                holder.binding.targetTextView.setTextColor(textColor)
                holder.binding.titleTextView.setTextColor(textColor)
            } catch (e: Exception) {}
        }
        // Applies bindings immediately so the row is drawn with current data.
        holder.binding.executePendingBindings()
    }

    override fun getFilter(): Filter {
        return ItemFilter()
    }

    companion object {
        /**
         * Linear scan that returns the first position whose itemId equals id, or -1 when none
         * does. With duplicate ids the earliest wins.
         */
        fun indexOf(id: String, list: ArrayList<Items>): Int {
            list.forEachIndexed { index, item ->
                if (item.itemId == id) return index
            }
            return -1
        }
    }

    inner class ItemFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val results = ArrayList<Items>()
            val query = charSequence.toString().lowercase(Locale.getDefault())
            if (query.isEmpty()) {
                results.addAll(allItems)
            } else {
                for (item in allItems) {
                    // An item is added at most once, when any member property read by reflection
                    // as a nullable String contains the query ignoring case. Null values never
                    // match.
                    if (Items::class.memberProperties.any { (it.getter.call(item) as String?)?.contains(query, true) == true }) {
                        results.add(item)
                    }
                }
            }
            val filterResults = FilterResults()
            filterResults.values = results
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // Called on the main thread. It copies results into items and redraws every row.
            val newItems = filterResults.values as ArrayList<Items>
            items.clear()
            items.addAll(newItems)
            notifyDataSetChanged()
        }
    }
}
