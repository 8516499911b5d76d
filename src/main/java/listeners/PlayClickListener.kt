package listeners

import android.speech.tts.TextToSpeech
import android.view.View
import com.tallevan.learnturkish.activities.SliderDetailsActivity

/**
 * The play button of the slider's item screen speaks the item's native text with the first
 * engine; the button beside it (ShareClickListener kind 1) speaks the Turkish one.
 */
class PlayClickListener(private val activity: SliderDetailsActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val item = activity.itemNotify
        // With a null engine the click does nothing, and there is no settings dialog as on the
        // details screen.
        activity.primaryTts?.speak(activity.appUtils.getLocalizedItemName(item), TextToSpeech.QUEUE_FLUSH, null, "envertolang${item.itemId}")
    }
}
