/*
 * Shows favorite items in a RecyclerView with a text filter. Each bind sends one Item, its
 * language pair, its category name, a favorite icon chosen by the fav flag and four click
 * listeners into a data-bound row, then applies a gradient when the preference allows. The filter
 * returned by getFilter searches allItems and replaces the contents of items, which is what
 * getItemCount and binding read.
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
import app.exchange.ui.ExchangeBaseBinding
import action.ClickListener
import com.tallevan.learnturkish.R
import app.dao.Item as Items
import kotlin.reflect.full.memberProperties
import java.util.Locale

/**
 * Favorite list controller
 */
class FavoriteAdapter(val context: Context) : RecyclerView.Adapter<FavoriteAdapter.FavoriteHolder>(), Filterable {

    private val layoutId = R.layout.item_fav
    /**
     * Rows shown now, exposed as a plain JVM field. The filter clears and refills it in place.
     */
    @JvmField var items = ArrayList<Items>()
    /**
     * The full list the filter searches. Items missing from it cannot reappear after filtering.
     */
    @JvmField val allItems = ArrayList<Items>()
    var audioClick: ClickListener? = null
    var shareClick: ClickListener? = null
    var detailClick: ClickListener? = null
    var itemClick: ClickListener? = null

    class FavoriteHolder(val binding: ExchangeBaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val dataBinding = DataBindingUtil.inflate<ExchangeBaseBinding>(layoutInflater, layoutId, parent, false)
        return FavoriteHolder(dataBinding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: FavoriteHolder, position: Int) {
        val item = items[position]
        val languageAds = LanguageAds(context)
        // A fresh LanguageAds is built on every bind. The two halves of its pair go into two
        // binding variables by numeric id.
        val languages = languageAds.buildItemPair(item)
        holder.binding.setVariable(1, languages.first)
        holder.binding.setVariable(15, languages.second)
        holder.binding.setVariable(9, item)
        holder.binding.setVariable(10, itemClick)
        holder.binding.setVariable(7, audioClick)
        holder.binding.setVariable(12, shareClick)
        holder.binding.setVariable(6, detailClick)
        holder.binding.setVariable(3, item.catName)
        // Exact, case-sensitive match: a fav of "0" shows the outline icon, while "1" or any other
        // value shows the solid one.
        val favResId = if (item.fav.equals("0", false)) R.drawable.ic_fav_rast_outline else R.drawable.ic_fav_solid
        holder.binding.setVariable(8, ResourcesCompat.getDrawable(context.resources, favResId, null))
        
        val prefs = languageAds.prefs
        val gradientEnabled = prefs.getBoolean("pref_gradient", true)
        if (gradientEnabled) {
            try {
                val palette = GradientPalette.factory.getInstance()
                // Each call advances the shared palette, so a row gets new colors every time it is
                // rebound. An exception leaves the recycled view's earlier colors.
                val gradient = palette.nextGradient()
                val startColor = gradient.startColor
                val endColor = gradient.endColor
                val textColor = gradient.textColor
                val gd = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor))
                holder.binding.rel.background = gd
                holder.binding.titleTextView.setTextColor(textColor)
                holder.binding.sourceTextView.setTextColor(textColor)
                holder.binding.targetTextView.setTextColor(textColor)
            } catch (e: Exception) {}
        }
        // Pushes pending binding changes immediately instead of on the next frame.
        holder.binding.executePendingBindings()
    }

    override fun getFilter(): Filter {
        // Every call builds a new filter object. Its results list is local, so each run starts
        // empty.
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val results = ArrayList<Items>()
                val query = charSequence.toString().lowercase(Locale.getDefault())
                if (query.isEmpty()) {
                    results.addAll(allItems)
                } else {
                    for (item in allItems) {
                        // Keeps an item when any member property, read by reflection as a nullable
                        // String, contains the lowered query ignoring case. Nulls never match.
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
                // Android runs this on the main thread after performFiltering. The list is copied
                // into items and every row is rebound.
                val newItems = filterResults.values as ArrayList<Items>
                items.clear()
                items.addAll(newItems)
                notifyDataSetChanged()
            }
        }
    }
}
