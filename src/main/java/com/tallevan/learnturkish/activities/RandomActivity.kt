/*
 * Runs random practice with a ViewPager2 of item cards fed by DetailsActivityViewModel.
 * RandomListObserver watches the items LiveData, and launchDetailsRandomItemsLoader then starts
 * the load. The adapter's two speak listeners receive the card's Item and speak its localized name
 * on ttsMain or its Turkish name on ttsSecondary, falling back to showTtsDialog when that engine
 * field is null. Each page change refreshes the favorite icon and offers an interstitial with a
 * callback that does nothing. Both engines share one SpeechPlayerListener that flips the speak
 * button between play and stop, and onDestroy shuts them down.
 */
package com.tallevan.learnturkish.activities

import app.adapter.DetailsAdapter
import android.graphics.Typeface
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import action.ClickListener
import app.callbacks.SpeechPlayerListener
import com.tallevan.learnturkish.R
import app.dao.Item
import com.tallevan.learnturkish.app.exchange.ui.ActivityDetailsBinding
import app.listeners.ActionClickListener
import app.listeners.FavoriteOrNextClickListener
import app.listeners.CardPageTransformer
import app.listeners.ChoiceTtsInitListener
import app.listeners.DialogDismissListener
import app.listeners.FavoriteToggleClickListener
import app.listeners.RandomListObserver
import app.listeners.RandomShareClickListener
import app.listeners.RandomTtsInitListener
import app.listeners.SpeakClickListener
import app.listeners.TtsDialogDisableListener
import app.listeners.TtsSettingsClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.consent.CurrentItemMarginDecoration
import app.consent.LanguageAds
import app.viewmodel.DetailsActivityViewModel
import java.util.regex.Pattern

// The Random Practice Activity
class RandomActivity : AppCompatActivity() {
    lateinit var viewModel: DetailsActivityViewModel
    lateinit var binding: ActivityDetailsBinding
    lateinit var detailsAdapter: DetailsAdapter

    @JvmField var ttsMain: TextToSpeech? = null
    @JvmField var ttsSecondary: TextToSpeech? = null
    lateinit var appUtils: LanguageAds
    lateinit var viewPager2: ViewPager2
    @JvmField var currentPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        viewModel = ViewModelProvider(this)[DetailsActivityViewModel::class.java]

        appUtils = LanguageAds(this)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        binding.toolbar.setNavigationOnClickListener(ActionClickListener(this, 1))

        viewPager2 = binding.contentDetails.viewPager

        detailsAdapter = DetailsAdapter(this)
        viewPager2.adapter = detailsAdapter
        title = "Random"
        viewModel.items.observe(this, RandomListObserver(this))
        detailsAdapter.mainSpeakListener = object : ClickListener {
            override fun onClick(parameter: Any?) {
                // The adapter must pass an Item: as? turns any other value into null, and the !!
                // below then throws.
                val item = parameter as? Item
                val name = appUtils.getLocalizedItemName(item!!)
                val code = item.itemId
                if (ttsMain != null) {
                    // QUEUE_FLUSH cuts off any phrase still playing; an item id of 7 tags the
                    // utterance envertolang7.
                    ttsMain!!.speak(name, TextToSpeech.QUEUE_FLUSH, null, "envertolang$code")
                } else {
                    showTtsDialog()
                }
            }
        }
        detailsAdapter.secondSpeakListener = object : ClickListener {
            override fun onClick(parameter: Any?) {
                val item = parameter as? Item
                val text = appUtils.getTurkishName(item!!)
                val code = item.itemId
                speakText(this@RandomActivity, text, code)
            }
        }
        // One neighbouring page stays laid out on each side, so the partly visible next card
        // exists for the transformer to place.
        viewPager2.offscreenPageLimit = 1
        // The transformer offset is the visible slice of the next card plus the current card's
        // side margin, for example 20 px plus 30 px gives 50 px.
        val pageMarginPx =
            resources.getDimension(R.dimen.viewpager_next_item_visible).plus(resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin))
        val pageTransformer = CardPageTransformer(pageMarginPx)
        viewPager2.setPageTransformer(pageTransformer)
        val itemDecoration = CurrentItemMarginDecoration(this)
        viewPager2.addItemDecoration(itemDecoration)
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Runs on every new page: the icon must follow the card now shown, and the ad call
            // gets a no-op callback, so nothing runs after the interstitial.
            override fun onPageSelected(position: Int) {
                updateFavoriteIcon()
                appUtils.showInterstitialThenRun(this@RandomActivity, NoOpCallback())
            }
        })
        // Listener for Speak Button
        binding.speakButton.setOnClickListener(
            SpeakClickListener(this, 1)
        )
        // Listener for Favorite Button
        binding.Fav.setOnClickListener(
            FavoriteToggleClickListener(this)
        )
        // Listener for Share Button
        binding.shareButton.setOnClickListener(RandomShareClickListener(this))
        binding.ttsSettingsButton.setOnClickListener(
            FavoriteOrNextClickListener(this, 1)
        )
        binding.favoriteIcon.setOnClickListener(
            FavoriteToggleClickListener(this)
        )
        val speechListener = object : SpeechPlayerListener {
            override fun onSpeechDone() {
                // The speech callbacks may arrive off the main thread, so the icon change is
                // posted to the UI thread.
                runOnUiThread {
                    binding.speakButton.setImageResource(R.drawable.ic_play)
                }
            }

            override fun onSpeechStart() {
                runOnUiThread {
                    binding.speakButton.setImageResource(R.drawable.ic_stop)
                }
            }
        }
        ttsMain = TextToSpeech(applicationContext, RandomTtsInitListener(this, speechListener))
        ttsSecondary = TextToSpeech(applicationContext, ChoiceTtsInitListener(this, speechListener))
        viewModel.launchDetailsRandomItemsLoader()
        LanguageAds.loadBannerAd(binding.contentDetails.adView)
    }

    fun showTtsDialog() {
        val pref = appUtils.prefs
        // TTSDialog defaults to true, so the dialog keeps appearing until that preference holds
        // false.
        val showDialog = pref.getBoolean("TTSDialog", true)
        if (showDialog) {
            val dialogMessage = resources.getString(R.string.tts_dialog_message)
            // The pattern has no special characters, so it matches the phrase literally; each
            // match is bolded, and if the string resource lacks the phrase the message shows
            // unstyled.
            val pattern = Pattern.compile("Speech services by Google")
            val matcher = pattern.matcher(dialogMessage)
            val spannable = SpannableStringBuilder(dialogMessage)

            while (matcher.find()) {
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            val builder = MaterialAlertDialogBuilder(this)
            builder.setTitle("Action Required")
            builder.setMessage(spannable)
            builder.setPositiveButton("Open Settings", TtsSettingsClickListener(this))
            builder.setNeutralButton("Don't Show again", TtsDialogDisableListener(this))
            val negativeClickListener = DialogDismissListener()
            builder.setNegativeButton("Cancel", negativeClickListener)
            builder.create().show()
        }
    }

    fun updateFavoriteIcon() {
        // A fav value of exactly 0 shows the outline icon, and any other value, such as 1, shows
        // the solid one; the adapter must hold an item at the current position.
        if (detailsAdapter.getItem(viewPager2.currentItem).fav.equals("0", ignoreCase = false)) {
            binding.favoriteIcon.setImageResource(R.drawable.ic_fav_outline)
        } else {
            binding.favoriteIcon.setImageResource(R.drawable.ic_fav_solid)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown frees each engine; the safe calls skip one that is null.
        ttsMain?.shutdown()
        ttsSecondary?.shutdown()
    }

    companion object {
        /**
         * JvmStatic makes this a static method for Java callers; it mirrors the main speak
         * listener but uses ttsSecondary and opens the TTS dialog when that field is null.
         */
        @JvmStatic
        fun speakText(activity: RandomActivity, text: String, code: String) {
            if (activity.ttsSecondary != null) {
                activity.ttsSecondary!!.speak(text, TextToSpeech.QUEUE_FLUSH, null, "envertolang$code")
            } else {
                activity.showTtsDialog()
            }
        }
    }
}
