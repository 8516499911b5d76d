/*
 * Shows one item in a detail screen with two text-to-speech voices, play and share buttons, and a
 * banner shown through LanguageAds. onCreate reads the item id from the launching intent, observes
 * the view model's item LiveData and then asks the view model for that item. The two speak
 * controls read itemNotify and speak through primaryTts or, via speakText, through secondaryTts.
 * Both engines report to one listener that swaps the play and stop icons, and onDestroy shuts both
 * engines down.
 */
package com.tallevan.learnturkish.activities

import android.os.Bundle
import android.speech.tts.TextToSpeech
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import action.ClickListener
import app.callbacks.SpeechPlayerListener
import com.tallevan.learnturkish.R
import app.dao.Item
import databinding.ActivitySliderDetailsBinding
import listeners.PlayClickListener
import app.listeners.ShareClickListener
import app.listeners.SliderBackClickListener
import app.listeners.SliderChoiceTtsInitListener
import app.listeners.SliderDetailsObserver
import app.listeners.SliderTtsInitListener
import app.consent.LanguageAds
import app.viewmodel.MainActivityViewModel

class SliderDetailsActivity : AppCompatActivity() {

    lateinit var binding: ActivitySliderDetailsBinding
    lateinit var viewModel: MainActivityViewModel
    lateinit var itemId: String
    /**
     * Must be assigned before either speak control is tapped; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemNotify: Item

    @JvmField var primaryTts: TextToSpeech? = null
    @JvmField var secondaryTts: TextToSpeech? = null

    lateinit var appUtils: LanguageAds

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySliderDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        viewModel = ViewModelProvider(this).get(MainActivityViewModel::class.java)

        // check for the action bar
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true) // show back button
        }

        binding.toolbar.setNavigationOnClickListener(SliderBackClickListener(this))

        appUtils = LanguageAds(this)

        // get Intent
        val intent = intent
        val extras = intent.extras
        // Without extras, itemId stays unassigned and the getItemById call below throws; a missing
        // ItemID key turns the null into the text "null".
        if (extras != null) itemId = extras.getString("ItemID").toString()

        viewModel.itemLiveData.observe(this, SliderDetailsObserver(this))
        viewModel.getItemById(itemId)


        val onPrimaryItemClick = ClickListener { // speak the localized name with the primary voice
            val name = appUtils.getLocalizedItemName(itemNotify)
            val id = itemNotify.itemId
            // QUEUE_FLUSH drops anything this engine is still saying; both engines use the same
            // utterance id prefix, so the ids alone do not tell the two voices apart.
            primaryTts?.speak(name, TextToSpeech.QUEUE_FLUSH, null, "envertolang$id")
        }

        val onChoiceItemClick = ClickListener {
            // speak the Turkish name with the second voice
            val name = appUtils.getTurkishName(itemNotify)
            speakText(name, itemNotify.itemId)
        }

        // SpeechView handling logic
        if (appUtils.prefs.getBoolean("ChoiceLangPrimary", false)) {
            // With ChoiceLangPrimary true, the first control speaks the localized name on
            // primaryTts; otherwise, which is the default, the order is swapped and the first
            // control speaks the Turkish name on secondaryTts.
            binding.contentNotify.phraseView.setFirstSpeakListener(onPrimaryItemClick)
            binding.contentNotify.phraseView.setSecondSpeakListener(onChoiceItemClick)

        } else {

            binding.contentNotify.phraseView.setFirstSpeakListener( onChoiceItemClick)
            binding.contentNotify.phraseView.setSecondSpeakListener( onPrimaryItemClick)
        }


        // Play button handling logic
        binding.actionButton.setOnClickListener(PlayClickListener(this))

        //Share button handling logic
        binding.storeButton.setOnClickListener(ShareClickListener(this, 1))


        val listener: SpeechPlayerListener = object : SpeechPlayerListener {
            override fun onSpeechStart() {
                // runOnUiThread lets these callbacks arrive on any thread while the icon change
                // still happens on the main thread.
                runOnUiThread { binding.contentNotify.phraseView.setIcon(R.drawable.ic_stop) }
            }

            override fun onSpeechDone() {
                runOnUiThread { binding.contentNotify.phraseView.setIcon(R.drawable.ic_play) }
            }
        }

        // Text-to-Speech handling
        primaryTts = TextToSpeech(applicationContext, SliderTtsInitListener(this, listener))
        secondaryTts = TextToSpeech(applicationContext, SliderChoiceTtsInitListener(this, listener))

        appUtils.showBanner(binding.contentNotify.adView)

    }


    fun speakText(text: String, id: String) {
        // Flushes any pending speech on the secondary engine; a null engine makes the call do
        // nothing.
        secondaryTts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "envertolang$id")
    }


    override fun onDestroy() {
        super.onDestroy()
        // Both engines are released here; the safe call skips one that is null.
        primaryTts?.shutdown()
        secondaryTts?.shutdown()
    }


}
