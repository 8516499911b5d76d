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
import callbacks.ClickListener
import callbacks.SpeechPlayerListener
import com.tallevan.learnturkish.R
import app.dao.Item
import databinding.RandomBinding
import app.listeners.ActionClickListener
import app.listeners.ActionClickListener2
import app.listeners.CardPageTransformer
import app.listeners.ChoiceTtsInitListener
import app.listeners.DialogDismissListener
import listeners.DontShowAgainClickListener
import app.listeners.FavoriteToggleClickListener
import app.listeners.RandomListObserver
import app.listeners.RandomShareClickListener
import app.listeners.RandomTtsInitListener
import app.listeners.SpeakClickListener
import app.listeners.TtsDialogDisableListener
import app.listeners.TtsSettingsClickListener
import q5.b_2
import app.consent.CurrentItemMarginDecoration
import app.consent.LanguageAds
import app.viewmodel.DetailsActivityViewModel
import java.util.regex.Pattern

// The Random Practice Activity
class RandomActivity : AppCompatActivity() {
    lateinit var viewModel: DetailsActivityViewModel
    lateinit var binding: RandomBinding
    lateinit var detailsAdapter: DetailsAdapter

    var ttsMain: TextToSpeech? = null
    var ttsSecondary: TextToSpeech? = null
    lateinit var appUtils: LanguageAds
    lateinit var viewPager2: ViewPager2
    var lastPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RandomBinding.inflate(layoutInflater)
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
                val item = parameter as? Item
                // If the parameter is not an Item, the cast gives null and !! throws. The adapter
                // must pass the Item.
                val name = appUtils.getLocalizedItemName(item!!)
                val code = item.id
                // If no engine was created, the user gets the settings dialog instead of speech.
                if (ttsMain != null) {
                    ttsMain!!.speak(name, TextToSpeech.QUEUE_FLUSH, null, "envertolang$code")
                } else {
                    showTtsDialog()
                }
            }
        }
        detailsAdapter.secondSpeakListener = object : ClickListener {
            override fun onClick(parameter: Any?) {
                val item = parameter as? Item
                val text = appUtils.getItemTranslation(item!!)
                val code = item.id
                speakWithFallback(this@RandomActivity, text, code)
            }
        }
        // One page is kept on each side, so the neighbouring cards are already laid out when they
        // peek in.
        viewPager2.offscreenPageLimit = 1
        // The offset is the visible part of the next card plus the current card's margin. For
        // example, 24px plus 16px gives 40px.
        val pageMarginPx =
            resources.getDimension(R.dimen.viewpager_next_item_visible).plus(resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin))
        val pageTransformer = CardPageTransformer(pageMarginPx)
        viewPager2.setPageTransformer(pageTransformer)
        val itemDecoration = CurrentItemMarginDecoration(this)
        viewPager2.C.g(itemDecoration)
        viewPager2.v.a.add(object : ViewPager2.e_2() {
            // This runs on every page change. It refreshes the favorite icon for the new card and
            // asks for an interstitial. The completion is ignored.
            override fun c(position: Int) {
                updateFavoriteIcon()
                appUtils.showInterstitialAd(this@RandomActivity, NoOpCallback())
            }
        })
        // Listener for Speak Button
        binding.speakButton.setOnClickListener(
            SpeakClickListener(this, 1)
        )
        // Listener for Favorite Button
        binding.favoriteButton.setOnClickListener(
            FavoriteToggleClickListener(this, 1)
        )
        // Listener for Share Button
        binding.shareButton.setOnClickListener(RandomShareClickListener(this))
        binding.ttsSettingsButton.setOnClickListener(
            TtsSettingsClickListener(this)
        )
        binding.favoriteIcon.setOnClickListener(
            TtsDialogDisableListener(this)
        )
        val speechListener = object : SpeechPlayerListener {
            override fun onSpeechDone() {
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
        appUtils.loadBannerAd(binding.contentDetails.adView)
    }

    fun showTtsDialog() {
        val pref = appUtils.prefs
        // This defaults to true, so the dialog keeps showing until the pref is stored as false.
        val showDialog = pref.getBoolean("TTSDialog", true)
        if (showDialog) {
            val dialogMessage = resources.getString(R.string.tts_dialog_message)
            // Every literal match in the message is made bold. If the string lacks the phrase, the
            // message shows with no bold.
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

            val builder = b_2(this)
            val params = builder.a
            params.d = "Action Required"
            params.f = spannable
            builder.f("Open Settings", ActionClickListener2(this))
            builder.e("Don't Show again", DontShowAgainClickListener(this))
            val negativeClickListener = DialogDismissListener()
            val negativeParams = builder.a
            negativeParams.k = "Cancel"
            negativeParams.l = negativeClickListener
            builder.a().show()
        }
    }

    fun updateFavoriteIcon() {
        // Only the exact value "0" shows the outline icon. Any other value, including an empty
        // string, shows the solid icon.
        if (detailsAdapter.getItemAt(viewPager2.currentItem).favorite.equals("0", ignoreCase = false)) {
            binding.favoriteIcon.setImageResource(R.drawable.ic_fav_outline)
        } else {
            binding.favoriteIcon.setImageResource(R.drawable.ic_fav_solid)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        internal const val DEFAULT_VALUE = 0
        /**
         * This speaks with the secondary engine. If that engine is null, it shows the TTS dialog
         * instead of failing.
         */
        fun speakWithFallback(activity: RandomActivity, text: String, code: String) {
            if (activity.ttsSecondary != null) {
                activity.ttsSecondary!!.speak(text, TextToSpeech.QUEUE_FLUSH, null, "envertolang$code")
            } else {
                activity.showTtsDialog()
            }
        }
    }
}
