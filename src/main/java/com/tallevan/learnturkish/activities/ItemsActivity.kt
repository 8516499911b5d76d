/*
 * Shows one category's items in a single-column list filled from the view model's LiveData, using
 * the category id, name and icon name taken from the launching intent. onCreate must run first,
 * because it creates the binding, the adapter and catid, and onCreateOptionsMenu later reads all
 * three for search suggestions and filtering. Adapter click callbacks send a tapped item to one of
 * four places: the view model's favourite update, the clipboard, a share chooser, or the details
 * screen behind an interstitial callback. An adapter data observer switches between the list and
 * an empty-state layout.
 */
package com.tallevan.learnturkish.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AndroidRuntimeException
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallevan.learnturkish.R
import action.ClickListener
import app.viewmodel.ItemsActivityViewModel
import app.adapter.ItemAdapter
import adapter.ItemsSuggestionAdapter
import app.consent.LanguageAds
import app.dao.Item
import databinding.ActivityItemsBinding
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * This class is used for the Items of the category, consisting of many items(vocabularies).  It contains various logic for displaying
 * vocabularies and showing all vocabularies items organized.
 */
class ItemsActivity : AppCompatActivity() {
    lateinit var binding: ActivityItemsBinding
    private var searchView: SearchView? = null
    lateinit var viewModel: ItemsActivityViewModel
    private lateinit var itemsAdapter: ItemAdapter
    private lateinit var appUtils: LanguageAds
    /**
     * Assigned only when the intent has extras, and read by the item query, the suggestion adapter
     * and OpenDetailsAction, so the launching intent must supply them.
     */
    lateinit var catid: String
    var categoryName: String? = null
    var categoryIcon: String? = null

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityItemsBinding.bind(
            layoutInflater.inflate(
                R.layout.activity_items,
                null,
                false
            )
        )
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        viewModel = ViewModelProvider(
            this
        )[ItemsActivityViewModel::class.java]

        appUtils = LanguageAds(this)



        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        val catList = binding.contentItemsActivty.List
        val mLayoutManager = GridLayoutManager(this, 1)

        catList.layoutManager = mLayoutManager
        // Tells the RecyclerView that changes to the adapter's content do not change its own size,
        // so item updates skip a size re-layout.
        catList.setHasFixedSize(true)
        catList.isNestedScrollingEnabled = true
        itemsAdapter = ItemAdapter(
            this
        )
        catList.adapter = itemsAdapter

        val bundle = intent.extras
        if (bundle != null) {
            // Calling toString on a missing key's null result gives the text "null" rather than
            // null, so catid and categoryIcon are never null once a bundle exists.
            categoryName = bundle.getString("CategoryName").toString()
            catid = bundle.getString("CategoryID").toString()
            categoryIcon = bundle.getString("CategoryIcon").toString()
        }
        // Without extras categoryName stays null, so the title and the collapsing toolbar title
        // are null too.
        title = categoryName
        binding.collapsingToolbar.title = categoryName
        //Sets the category image from its drawable name, so no separate image has to be wired up per category.
        //The drawable id is looked up by name on R.drawable, converted to a drawable and displayed in the imageView.
        var iconDrawable: Drawable? = null
        try {
            val res =
                R.drawable::class.java
            // A null categoryIcon (from the !!) and an unknown field name both throw into the
            // catch below, which leaves the header image as the layout set it.
            val field =
                res.getField(categoryIcon!!)
            // getInt(null) reads the static field value, which is the drawable's resource id.
            val drawableId = field.getInt(null)
            iconDrawable = ResourcesCompat.getDrawable(
                resources,
                drawableId,
                null
            )
            val mImageView =
                findViewById<View>(R.id.Image) as ImageView
            mImageView.setImageDrawable(iconDrawable)
        } catch (e: Exception) {
            Log.e("MyTag", "Failure to get drawable id.", e)
        }
        // The observer is tied to this activity's lifecycle, and each list emitted for catid
        // replaces the adapter's whole item set.
        viewModel.getItemsByCategory(
            catid
        ).observe(
            this,
            androidx.lifecycle.Observer { items ->
                itemsAdapter.setItems(items)
            }
        )

        itemsAdapter.audioClick =
            ClickListener { item ->
                val target = item as? Item
                // If the clicked object is not an Item, the safe cast gives null and the !!
                // throws.
                target!!.let {
                    viewModel.updateItem(
                        it.itemId,
                        if (it.fav.contains("0")) "1" else "0"
                    )
                }

            }
        itemsAdapter.detailClick =
            ClickListener { item ->
                val pItem = item as? Item
                val str =
                    appUtils.getTurkishName(pItem!!)
                try {
                    val clipboard =
                        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val clip =
                        ClipData.newPlainText(resources.getString(R.string.app_name), str)
                    // An AndroidRuntimeException from the copy is caught and ignored.
                    clipboard.setPrimaryClip(clip)
                } catch (exception: AndroidRuntimeException) {
                }
                // The toast shows even when the copy above threw and was caught.
                Toast.makeText(
                    this@ItemsActivity,
                    resources.getString(R.string.copied),
                    Toast.LENGTH_SHORT
                ).show()
            }
        itemsAdapter.shareClick = ClickListener { pItem ->
            val item = pItem as? Item
            val translation =
                appUtils.buildItemPair(item!!)
            val metaText: String =
                translation.first.toString() + " --> " + translation.second.toString()
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, metaText)
            // Wrapping the intent in a chooser makes the user pick the receiving app on each
            // share.
            this@ItemsActivity.startActivity(
                Intent.createChooser(
                    sendIntent,
                    "Share via :"
                )
            )
        }

        itemsAdapter.itemClick =
            ClickListener { pItem ->
                val item = pItem as? Item
                // The details screen opens only through the ad callback, after the interstitial
                // step calls onAction.
                appUtils.showInterstitialThenRun(
                    this@ItemsActivity,
                    OpenDetailsAction(
                        this@ItemsActivity,
                        item
                    )
                )
            }
        itemsAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Only full-change notifications reach onChanged, so range updates such as item
            // inserts or removals do not refresh the empty-state switch.
            override fun onChanged() {
                updateNoItemVisibility()
            }
        })

        //show banner ad
        LanguageAds.loadBannerAd(binding.adView)
    }

    /**
     * The two visibilities are always opposite: with 0 items the empty layout is VISIBLE and the
     * list is GONE, and with 5 items the reverse. The value named noItemMessageVisibility is the
     * one applied to the list.
     */
    private fun updateNoItemVisibility() {
        val noItemViewVisibility =
            if (itemsAdapter.itemCount < 1) View.VISIBLE else View.GONE
        val noItemMessageVisibility = if (noItemViewVisibility == View.VISIBLE)
            View.GONE
        else
            View.VISIBLE
        binding.contentItemsActivty.lytNoItem.root.visibility =
            noItemViewVisibility
        binding.contentItemsActivty.List.visibility =
            noItemMessageVisibility
    }

    // Merges the two item lists inside a child coroutine
    suspend fun mergeLists(listOne: List<Item>, listTwo: ArrayList<Item>): List<Item> = coroutineScope {
        // coroutineScope returns only after the async child finishes, giving listOne followed by
        // listTwo with order and duplicates kept, so [a, b] and [b] give [a, b, b].
        val deffered = async { listOne + listTwo }
        deffered.await()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_search, menu)

        val searchItem = menu.findItem(R.id.action_search)
        // Get the SearchView
        searchView = searchItem.actionView as SearchView
        // This reads catid, so it relies on onCreate having assigned it before the menu is built.
        val suggestionAdapter = ItemsSuggestionAdapter(
            this,
            catid,
            true
        )
        searchView!!.suggestionsAdapter = suggestionAdapter
        searchView!!.setOnSuggestionListener(object : SearchView.OnSuggestionListener {
            override fun onSuggestionSelect(position: Int): Boolean {
                // A suggestion that is only selected, for example by keyboard navigation, is
                // handled exactly like a click.
                return onSuggestionClick(position)
            }

            override fun onSuggestionClick(position: Int): Boolean {
                // The cursor is at the chosen row. Its column index 1 becomes the query, and
                // passing true submits it, which runs the submit filter below.
                val item = searchView!!.suggestionsAdapter.getItem(position) as Cursor
                searchView!!.setQuery(
                    item.getString(
                        1
                    ),
                    true
                )
                searchView!!.clearFocus()
                return true
            }
        })
        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                // Collapses the app bar with animation while search is open, and the collapse
                // listener expands it again. Returning true lets the action view expand or
                // collapse.
                binding.appbar.setExpanded(
                    false,
                    true
                )
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                binding.appbar.setExpanded(
                    true,
                    true
                )
                return true
            }
        })
        searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // A new ItemFilter is made on every call, and both submit and every text change
                // filter the list, so the list follows each keystroke.
                itemsAdapter.ItemFilter(
                ).filter(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                itemsAdapter.ItemFilter(
                ).filter(newText)
                return true
            }
        })
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home item does anything, by finishing the activity, but true is returned for
        // every item, so all selections count as handled here.
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return true
    }
}
