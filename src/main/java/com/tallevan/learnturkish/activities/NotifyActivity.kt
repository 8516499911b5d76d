/*
 * Shows one item, named by an ItemID extra, and lets the user hear its two names through two
 * TextToSpeech engines. onCreate sets up the binding, asks the view model for the item and
 * registers NotifyObserver on its LiveData. The two speak listeners read itemNotify, so it must be
 * assigned before either button is tapped. The ChoiceLangPrimary preference decides which listener
 * goes on which phrase button, and a shared SpeechPlayerListener swaps the play and stop icon.
 * Back restarts the app at PostStartActivity.
 */
package com.tallevan.learnturkish.activities

import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import action.ClickListener
import app.callbacks.SpeechPlayerListener
import com.tallevan.learnturkish.R
import app.dao.Item
import databinding.ActivitySliderDetailsBinding
import app.listeners.AboutOrNotifyClickListener
import listeners.NotifyActionClickListener
import app.listeners.NotifyChoiceTtsInitListener
import app.listeners.NotifyObserver
import app.listeners.NotifyTtsInitListener
import app.listeners.StoreOrNotifyClickListener
import app.consent.LanguageAds
import app.viewmodel.MainActivityViewModel

class NotifyActivity : AppCompatActivity() {
    lateinit var viewModel: MainActivityViewModel
    lateinit var itemId: String
    lateinit var binding: ActivitySliderDetailsBinding
    lateinit var itemNotify: Item
    @JvmField var primaryTts: TextToSpeech? = null
    @JvmField var secondaryTts: TextToSpeech? = null
    lateinit var appUtils: LanguageAds

    // Speaks the text with the secondary engine, tagging the utterance with the given code
    fun speakText(text: String, code: String) {
        // QUEUE_FLUSH cuts off any phrase still being spoken, so a new tap interrupts the last
        // one; an item id of 42 tags the utterance envertolang42.
        secondaryTts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "envertolang$code")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySliderDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        viewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]


        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener(AboutOrNotifyClickListener(this, 1))
        appUtils = LanguageAds(this)
        val intent = intent
        val bundle = intent.extras
        // The launching intent must carry extras, since itemId is lateinit and is read by
        // getItemById just below.
        if (bundle != null) {
            // getString returns null for a missing key and toString turns that into the text null,
            // so itemId then holds the string null.
            itemId = bundle.getString("ItemID").toString()
        }
        viewModel.itemLiveData.observe(this, NotifyObserver(this))
        viewModel.getItemById(itemId)
        val speakMain = object : ClickListener {
            override fun onClick(param: Any?) {
                val name = appUtils.getLocalizedItemName(itemNotify)
                val main = itemNotify.itemId
                primaryTts?.speak(name, TextToSpeech.QUEUE_FLUSH, null, "envertolang$main")
            }
        }
        val speakSec = object : ClickListener {
            override fun onClick(param: Any?) {
                val sec = appUtils.getTurkishName(itemNotify)
                val secName = itemNotify.itemId
                speakText(sec, secName)
            }
        }
        val pref = appUtils.prefs
        val primary = pref.getBoolean("ChoiceLangPrimary", false)
        // With the default false, the first button speaks the Turkish name on secondaryTts and the
        // second speaks the localized name on primaryTts; true swaps them.
        if (primary) {
            binding.contentNotify.phraseView.setFirstSpeakListener(speakMain)
            binding.contentNotify.phraseView.setSecondSpeakListener(speakSec)
        } else {
            binding.contentNotify.phraseView.setFirstSpeakListener(speakSec)
            binding.contentNotify.phraseView.setSecondSpeakListener(speakMain)
        }

        binding.storeButton.setOnClickListener(StoreOrNotifyClickListener(this, 1))
        binding.actionButton.setOnClickListener(NotifyActionClickListener(this, 1))

        val speechListener = object : SpeechPlayerListener {
            override fun onSpeechDone() {
                // The speech callbacks may come from a background thread, and views may only
                // change on the main thread, so the icon update is posted there.
                runOnUiThread { binding.contentNotify.phraseView.setIcon(R.drawable.ic_play) }
            }

            override fun onSpeechStart() {
                runOnUiThread { binding.contentNotify.phraseView.setIcon(R.drawable.ic_stop) }
            }
        }

        primaryTts = TextToSpeech(applicationContext, NotifyTtsInitListener(this, speechListener))
        secondaryTts =
            TextToSpeech(
                applicationContext,
                NotifyChoiceTtsInitListener(this, speechListener)
            )

        LanguageAds.loadBannerAd(binding.contentNotify.adView)
    }

    override fun onBackPressed() {
        val intent = Intent(this, PostStartActivity::class.java)
        // NEW_TASK with CLEAR_TASK empties the task, so the app restarts from the splash route and
        // Back cannot return to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown releases each engine; the safe calls skip one that is null.
        primaryTts?.shutdown()
        secondaryTts?.shutdown()
    }
}
