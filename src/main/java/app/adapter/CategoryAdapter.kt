/*
 * Shows categories in a RecyclerView and narrows them with a text filter. Each bind fills a
 * data-bound row from items with a language pair, the category, the click handler, an image found
 * by resource name and, when the preference allows, a gradient from the shared palette. The filter
 * searches allItems and refills items, which getItemCount and binding read.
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
import app.exchange.ui.ItemCategoryBinding
import action.ClickListener
import com.tallevan.learnturkish.R
import app.dao.Category
import kotlin.reflect.full.memberProperties
import java.util.Locale

/**
 * Category list controller
 */
class CategoryAdapter(val context: Context) : RecyclerView.Adapter<CategoryAdapter.CategoryHolder>(), Filterable {

    private val layoutId = R.layout.item_category
    /**
     * Rows currently shown. The filter clears and refills this list in place, so positions index
     * into it.
     */
    var items = ArrayList<Category>()
    /**
     * Only what is added here can appear after filtering. An empty query copies all of it back
     * into items.
     */
    val allItems = ArrayList<Category>()
    var clickHandler: ClickListener? = null

    class CategoryHolder(val binding: ItemCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder
    {
        val layoutInflater = LayoutInflater.from(parent.context)
        val dataBinding = DataBindingUtil.inflate<ItemCategoryBinding>(layoutInflater, layoutId, parent, false)
        return CategoryHolder(dataBinding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val catItem = items[position]
        val languageAds = LanguageAds(context)
        val languages = languageAds.buildLanguagePair(catItem)
        holder.binding.setVariable(1, languages.first)
        holder.binding.setVariable(15, languages.second)
        try {
            // The category image is looked up by its drawable resource name
            val imgId = R.drawable::class.java.getField(catItem.img!!).getInt(null)
            val drawable = ResourcesCompat.getDrawable(context.resources, imgId, null)
            holder.binding.setDrawable(drawable)
        } catch (e: Exception) {
            // no drawable of that name: the recycled row drops its last image
            holder.binding.setDrawable(null)
        }
        holder.binding.setVariable(4, catItem)
        holder.binding.setVariable(5, clickHandler)
        val prefs = languageAds.prefs
        // Gradients stay on unless the preference is saved as false. When they are off, a recycled
        // row keeps whatever background it last had.
        val gradientEnabled = prefs.getBoolean("pref_gradient", true)
        if (gradientEnabled) {
            try {
                val palette = GradientPalette.factory.getInstance()
                // Each bind takes the next gradient from one shared palette, so colors follow bind
                // order rather than position. A failure here leaves the view's previous colors.
                val gradient = palette.nextGradient()
                val startColor = gradient.startColor
                val endColor = gradient.endColor
                val textColor = gradient.textColor
                val gd = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor))
                holder.binding.gradientView.background = gd
                holder.binding.subtitleLabel.setTextColor(textColor)
                holder.binding.titleLabel.setTextColor(textColor)
            } catch (e: Exception) {}
        }
        // Applies the bound values now, so the row is complete before it is measured.
        holder.binding.executePendingBindings()
    }

    override fun getFilter(): Filter {
        return CategoryFilter()
    }

    inner class CategoryFilter : Filter() {
        val results = ArrayList<Category>()
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val query = charSequence.toString().lowercase(Locale.getDefault())
            if (query.isEmpty()) {
                results.addAll(allItems)
            } else {
                for (item in allItems) {
                    // Each member property is read by reflection as a nullable String. The item is
                    // kept once if any value contains the query ignoring case, for example "ev"
                    // matching "EV". Null values never match.
                    if (Category::class.memberProperties.any { (it.getter.call(item) as String?)?.contains(query, true) == true }) {
                        results.add(item)
                    }
                }
            }
            val filterResults = FilterResults()
            filterResults.values = results
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            val newItems = filterResults.values as ArrayList<Category>
            items.clear()
            items.addAll(newItems)
            notifyDataSetChanged()
        }
    }
}
