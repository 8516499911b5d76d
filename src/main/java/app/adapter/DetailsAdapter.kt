package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import action.ClickListener
import app.consent.LanguageAds
import app.dao.Item
import com.tallevan.learnturkish.R

/**
 * Item cards in a ViewPager2: the home slider's cards (item_slider) open the item when
 * itemClickListener is set; otherwise each card (item_details) has a speak button for each text.
 */
class DetailsAdapter(val context: Context) : RecyclerView.Adapter<DetailsAdapter.CardHolder>() {

    /**
     * JvmField lets Java callers read the list directly. Change it only through setItems, so the
     * pager is told.
     */
    @JvmField
    val items = ArrayList<Item>()
    var mainSpeakListener: ClickListener? = null
    var secondSpeakListener: ClickListener? = null
    var itemClickListener: ClickListener? = null

    class CardHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces the whole list and rebinds every page, with no per-item diff.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<Item>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until items.size.
     */
    fun getItem(position: Int): Item = items[position]

    /** The page of the item with that id, or -1. */
    fun positionOf(itemId: String?): Int = items.indexOfFirst { it.itemId == itemId }

    override fun getItemCount(): Int = items.size

    /**
     * The view type is the layout id itself, and onCreateViewHolder inflates it directly. Setting
     * itemClickListener after pages are bound needs a notify before the layout switches.
     */
    override fun getItemViewType(position: Int): Int =
        if (itemClickListener != null) R.layout.item_slider else R.layout.item_details

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder =
        CardHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val item = items[position]
        // A new LanguageAds is made on each bind, so ChoiceLangPrimary is re-read every time.
        val languageAds = LanguageAds(context)
        val languages = languageAds.buildItemPair(item)
        // The native text's button speaks it, whichever side ChoiceLangPrimary puts it on.
        val turkishFirst = languageAds.prefs.getBoolean("ChoiceLangPrimary", false)
        // These ids must match the layout's binding variables. A binding without a variable
        // returns false and ignores it.
        holder.binding.setVariable(9, item)
        holder.binding.setVariable(1, languages.first)
        holder.binding.setVariable(15, languages.second)
        holder.binding.setVariable(14, itemClickListener)
        holder.binding.setVariable(2, if (turkishFirst) secondSpeakListener else mainSpeakListener)
        holder.binding.setVariable(16, if (turkishFirst) mainSpeakListener else secondSpeakListener)
        holder.binding.executePendingBindings()
    }
}
