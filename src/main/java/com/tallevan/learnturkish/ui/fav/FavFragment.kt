/*
 * Lists the user's favorite items and wires per-item actions. onCreateView builds a single-column
 * list backed by FavoriteAdapter and observes the favorites LiveData with the view lifecycle. It
 * sets four adapter callbacks: toggling the favorite flag, copying the item's Turkish text to the
 * clipboard, sharing a text pair, and opening DetailsActivity. An adapter data observer keeps the
 * empty-state layout and the list's visibility in step with the item count. The binding is nulled
 * in onDestroyView, so code that reaches it afterwards through binding!! throws.
 */
package com.tallevan.learnturkish.ui.fav

import app.adapter.FavoriteAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.util.AndroidRuntimeException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import action.ClickListener
import com.tallevan.learnturkish.R
import com.tallevan.learnturkish.activities.DetailsActivity
import com.tallevan.learnturkish.activities.MainActivity
import com.google.android.material.appbar.AppBarLayout
import app.dao.Item
import databinding.FragmentFavBinding
import favorites.FavViewModel
import app.listeners.ActivityCallback
import app.consent.LanguageAds
import java.util.HashMap

class FavFragment : Fragment() {

    var binding: FragmentFavBinding? = null
    @JvmField var adapter: FavoriteAdapter? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = ViewModelProvider(this).get(FavViewModel::class.java)


        binding = FragmentFavBinding.inflate(inflater, container, false)
        val root: View = binding!!.root


        // The app bar is collapsed, with animation, only when the host is MainActivity; other
        // hosts keep theirs as it is.
        if (activity is MainActivity) {
            val appBar: AppBarLayout? = (activity as MainActivity?)?.appBar
            appBar?.setExpanded(false, true)
        }

        // A span count of 1 gives a single column.
        binding!!.List.setLayoutManager(GridLayoutManager(requireContext(), 1))
        binding!!.List.setHasFixedSize(true)
        binding!!.List.setNestedScrollingEnabled(false)

        adapter = FavoriteAdapter(requireContext())
        binding!!.List.setAdapter(adapter)


        // Observe the favorite items
        viewModel.getFavItemsLiveData().observe(viewLifecycleOwner, ActivityCallback(1, this))

        // Set click listeners as needed

        adapter!!.audioClick  = ToggleFavoriteListener(viewModel)


        // Copies the item's Turkish text to the clipboard, labelled with the app name, then shows
        // the copied toast.
        adapter!!.detailClick = ClickListener {
            val item = it as? Item
            val context = requireContext()
            val languageKeys = HashMap<String, String>()
            val languageCodes: MutableMap<String, String> = HashMap()
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            languageKeys["English"] = "english"
            languageKeys["French"] = "french"
            languageKeys["Spanish"] = "spanish"
            languageKeys["German"] = "german"
            languageKeys["Nepali"] = "nepali"
            languageKeys["Turkish"] = "turkish"
            languageKeys["Russian"] = "russian"
            languageKeys["Arabic"] = "arabic"
            languageKeys["Persian"] = "persian"
            languageKeys["Urdu"] = "urdu"
            languageKeys["Hindi"] = "hindi"
            languageKeys["Chinese"] = "chinese"
            languageKeys["Bangla"] = "bangla"
            languageKeys["Tagalog"] = "tagalog"
            languageCodes["English"] = "en"
            languageCodes["French"] = "fr"
            languageCodes["Spanish"] = "es"
            languageCodes["German"] = "de"
            languageCodes["Nepali"] = "ne"
            languageCodes["Turkish"] = "tr"
            languageCodes["Russian"] = "ru"
            languageCodes["Arabic"] = "ar"
            languageCodes["Persian"] = "fa"
            languageCodes["Urdu"] = "ur"
            languageCodes["Hindi"] = "hi"
            languageCodes["Chinese"] = "zh"
            languageCodes["Bangla"] = "bn"
            languageCodes["Tagalog"] = "fil"
            // Reads the item's field named "turkish", which is the value languageKeys holds for
            // "Turkish"; item!! throws if the clicked object is not an Item.
            var str = LanguageAds.FieldReader.getFieldValue(item!!, languageKeys["Turkish"]!!)
            // fall back to the Turkish text when there is no translation
            if (str.isNullOrEmpty()) {
                // The !! throws if this translation is null as well.
                str = LanguageAds.getItemTranslation(item, "Turkish")!!
            }
            val clipContext = requireContext()
            try {
                (clipContext.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText(
                        clipContext.resources.getString(
                            R.string.app_name
                        ), str
                    )
                )
            } catch (unused: AndroidRuntimeException) {
            }
            // The catch above is empty, so this toast appears even if setting the clip failed.
            Toast.makeText(
                requireContext(),
                requireContext().resources.getString(R.string.copied),
                Toast.LENGTH_SHORT
            ).show()
        }


        // Builds "first --> second" from buildItemPair, so a pair (A, B) gives "A --> B", and
        // offers it to any app that accepts plain text.
        adapter!!.shareClick = ClickListener {
            val item = it as? Item
            val appUtils = LanguageAds(requireContext())

            val itemPair = appUtils.buildItemPair(item!!)
            val shareString: String =
                itemPair.first + " --> " + itemPair.second

            val intent = Intent("android.intent.action.SEND")
            intent.setType("text/plain")
            intent.putExtra("android.intent.extra.TEXT", shareString)
            startActivity(Intent.createChooser(intent, "Share via :"))
        }

        // Opens DetailsActivity for the tapped item with Mode "Favorites"; a click object that is
        // not an Item puts a null ItemID extra.
        adapter!!.itemClick = ClickListener {
            val item = it as? Item
            val intent = Intent(context, DetailsActivity::class.java)

            intent.putExtra("ItemID", item?.itemId)
            intent.putExtra("Mode", "Favorites")

            startActivity(intent)

        }

        // Only full onChanged notifications update the empty state; the item-range notifications
        // have their own observer methods, which are not overridden here.
        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                updateEmptyState()
            }
        })


        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Shows the no-favorites layout when the adapter has 0 items and shows the list otherwise; for
     * example, 0 items hides the list and 3 items show it. The message and image are set again on
     * every call. The !! on the item count and on binding make this throw when there is no adapter
     * or when it is called after onDestroyView.
     */
    fun updateEmptyState() {
        val isEmpty: Boolean = adapter?.getItemCount()!! < 1
        binding!!.lytNoItem.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding!!.lytNoItem.text.setText(requireContext().resources.getString(R.string.no_fav_found))
        binding!!.lytNoItem.image.setImageDrawable(
            ResourcesCompat.getDrawable(
                requireContext().resources,
                R.drawable.ic_no_fav, null
            )
        )
        binding!!.List.setVisibility(if (isEmpty) View.GONE else View.VISIBLE)
    }

    /**
     * Used as the adapter's audioClick; each click writes the flipped flag through
     * FavViewModel.updateFavorite.
     */
    class ToggleFavoriteListener(private val viewModel: FavViewModel) : ClickListener {
        override fun onClick(obj: Any?) {
            val item = obj as? Item
            // Flips the flag as a string: "0" becomes "1", and any other value, including "1",
            // becomes "0".
            val newFav = if (item!!.fav == "0") "1" else "0"
            viewModel.updateFavorite(item.itemId, newFav)
        }
    }

}
