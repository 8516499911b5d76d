/*
 * Sets up a swipeable card pager fed by a LiveData of items, plus two speech engines and the
 * buttons around them. onCreate wires everything in this order: binding and toolbar, view model,
 * the list source chosen by Mode, the adapter with its two speak listeners, page transform and
 * page callback, the list observer, buttons, engines, banner. The first list goes to
 * ActivityCallback and later lists to DetailsItemsLoader in lifecycleScope. Each page change calls
 * refresh so the favourite icon tracks the shown card. Both engines are shut down in onDestroy.
 */
package com.tallevan.learnturkish.activities

import action.ClickListener
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.adapter.DetailsAdapter
import app.callbacks.SpeechPlayerListener
import app.consent.LanguageAds
import app.dao.Item
import app.listeners.ActionClickListener
import app.listeners.FavoriteOrNextClickListener
import app.listeners.ActivityCallback
import app.listeners.ChangedItemsChecker
import app.listeners.DepthPageTransformer
import app.listeners.DetailsBackClickListener
import app.listeners.DetailsBindingRunnable
import app.listeners.DetailsChoiceTtsInitListener
import app.listeners.DetailsDialogDismissListener
import app.listeners.DetailsItemsLoader
import app.listeners.DetailsTtsDialogDisableListener
import app.listeners.DetailsTtsInitListener
import app.listeners.ShowDialogClickListener
import app.listeners.SpeakClickListener
import app.listeners.TtsSettingsOpenListener
import app.viewmodel.DetailsActivityViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tallevan.learnturkish.R
import com.tallevan.learnturkish.app.exchange.ui.ActivityDetailsBinding
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The cards of a category (Mode "Normal", CategoryID, CategoryName) or of the favourites (Mode
 * "Favorites"), opened on ItemID: previous, next and speak go through the interstitial rule, the
 * favourite button saves the flag, and each card speaks both of its texts.
 */
class DetailsActivity : AppCompatActivity() {
    lateinit var binding: ActivityDetailsBinding
    lateinit var viewModel: DetailsActivityViewModel
    lateinit var detailsAdapter: DetailsAdapter
    lateinit var viewPager2: ViewPager2
    lateinit var appUtils: LanguageAds
    lateinit var itemId: String

    @JvmField var currentPosition = 0
    @JvmField var primaryTts: TextToSpeech? = null
    @JvmField var secondaryTts: TextToSpeech? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener(DetailsBackClickListener(this))

        viewModel = ViewModelProvider(this)[DetailsActivityViewModel::class.java]
        appUtils = LanguageAds(this)

        val extras = intent.extras
        // A null string's toString() gives the text "null", so a missing ItemID still sets the
        // lateinit field instead of leaving it unset.
        itemId = extras?.getString("ItemID").toString()
        // Any Mode other than "Normal", including no extras at all, shows the favourites.
        val items = if (extras?.getString("Mode") == "Normal") {
            title = extras.getString("CategoryName")
            viewModel.dao.observeItemsByCategory(extras.getString("CategoryID").toString())
        } else {
            viewModel.dao.observeFavorites()
        }

        viewPager2 = binding.contentDetails.viewPager
        detailsAdapter = DetailsAdapter(this)
        viewPager2.adapter = detailsAdapter
        // Speaks the localized name on the primary engine with QUEUE_FLUSH, cutting off anything
        // it is still saying. The utterance id carries the item id. While the engine field is
        // null, the settings dialog is offered instead.
        detailsAdapter.mainSpeakListener = ClickListener {
            val item = it as Item
            val tts = primaryTts
            if (tts != null) {
                tts.speak(appUtils.getLocalizedItemName(item), TextToSpeech.QUEUE_FLUSH, null, "envertolang${item.itemId}")
            } else {
                showTtsDialog()
            }
        }
        // Routes through playSound, so the Turkish text goes to the secondary engine with the same
        // null fallback.
        detailsAdapter.secondSpeakListener = ClickListener {
            val item = it as Item
            playSound(this, appUtils.getTurkishName(item), item.itemId)
        }
        // Both dimensions are in pixels, and their sum is the shift DepthPageTransformer receives.
        // If they resolve to 24px and 16px, the transformer gets 40px.
        val offset = resources.getDimension(R.dimen.viewpager_next_item_visible) +
            resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
        viewPager2.setPageTransformer(DepthPageTransformer(offset))
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Fires after each swipe and after programmatic page changes, keeping the favourite
            // icon in step with the shown card.
            override fun onPageSelected(position: Int) {
                refresh()
            }
        })

        // The first list opens on ItemID; a later one (a saved favourite flag) updates the rows
        // that changed.
        val firstLoad = ActivityCallback(0, this)
        // Observed with the activity as owner, so no updates arrive after it is destroyed. An
        // empty adapter is what marks a list as the first one.
        items.observe(this) { list ->
            if (detailsAdapter.itemCount == 0) {
                firstLoad.onChanged(list)
            } else {
                // Launched in the activity's lifecycle scope, so a load still running at destroy
                // time is cancelled.
                lifecycleScope.launch { DetailsItemsLoader(this@DetailsActivity, list).load() }
            }
        }

        // The same layout serves the random screen; here previous is shown and share is hidden.
        binding.prevButton.visibility = View.VISIBLE
        binding.shareButton.visibility = View.GONE
        binding.prevButton.setOnClickListener(ActionClickListener(this, 0))
        binding.ttsSettingsButton.setOnClickListener(ShowDialogClickListener(this))
        binding.speakButton.setOnClickListener(SpeakClickListener(this, 0))
        binding.Fav.setOnClickListener(FavoriteOrNextClickListener(this, 0))

        // The engines report from their own threads, so every view change is posted with
        // runOnUiThread. On start the speak button becomes stop; on done the ripple stops and the
        // button returns to play.
        val speechListener = object : SpeechPlayerListener {
            override fun onSpeechStart() {
                runOnUiThread(DetailsBindingRunnable(this@DetailsActivity))
                runOnUiThread { binding.speakButton.setImageResource(R.drawable.ic_stop) }
            }

            override fun onSpeechDone() {
                runOnUiThread {
                    binding.animationView.stop()
                    binding.speakButton.setImageResource(R.drawable.ic_play)
                }
            }
        }
        // Built on the application context, so the engines do not hold this activity. Both init
        // listeners get the activity and the one shared speech listener.
        primaryTts = TextToSpeech(applicationContext, DetailsTtsInitListener(this, speechListener))
        secondaryTts = TextToSpeech(applicationContext, DetailsChoiceTtsInitListener(this, speechListener))
        appUtils.showBanner(binding.contentDetails.adView)
    }

    /** The rows of old whose favourite flag differs from the same row in new. */
    suspend fun checkChangedItems(old: List<Item>, new: List<Item>): List<Item>? =
        coroutineScope { ChangedItemsChecker(old, new).checkChangedItems(this) }

    /** The favourite icon follows the current card. */
    fun refresh() {
        // Nothing to show before the first list arrives, and getItem would throw on an empty list.
        if (detailsAdapter.itemCount == 0) return
        val fav = detailsAdapter.getItem(viewPager2.currentItem).fav
        // Only the string "0" counts as not a favourite; any other value shows the solid icon.
        binding.favoriteIcon.setImageResource(if (fav == "0") R.drawable.ic_fav_outline else R.drawable.ic_fav_solid)
    }

    /** Offers the speech settings while the TTSDialog preference allows it. */
    fun showTtsDialog() {
        // The preference defaults to true, so the dialog keeps appearing until something stores
        // false under TTSDialog.
        if (appUtils.prefs.getBoolean("TTSDialog", true)) {
            MaterialAlertDialogBuilder(this)
                .setTitle("Action Required")
                .setMessage(R.string.tts_dialog_message)
                .setPositiveButton("Open Settings", TtsSettingsOpenListener(this))
                .setNeutralButton("Don't Show again", DetailsTtsDialogDisableListener(this))
                .setNegativeButton("Cancel", DetailsDialogDismissListener())
                .show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown releases each engine; the null-safe calls cover a field never assigned.
        primaryTts?.shutdown()
        secondaryTts?.shutdown()
    }

    companion object {
        /** Speaks the text on the Turkish engine, or offers the speech settings when it is missing. */
        @JvmStatic
        fun playSound(activity: DetailsActivity, text: String, id: String) {
            // QUEUE_FLUSH cuts off whatever this engine is still speaking. The primary engine is a
            // separate instance with its own queue.
            val tts = activity.secondaryTts
            if (tts != null) {
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "envertolang$id")
            } else {
                activity.showTtsDialog()
            }
        }
    }
}
