package listeners

import android.speech.tts.TextToSpeech
import android.view.View
import com.tallevan.learnturkish.activities.NotifyActivity

/**
 * The action button of the daily phrase screen speaks the item's native text with the first
 * engine. Why: it is the same button of activity_notify as the slider screen's play button, and
 * its neighbour, StoreOrNotifyClickListener kind 1, speaks the Turkish text; kind 1 is the
 * NotifyActivity branch, as in the two kind-switched listeners beside it.
 */
class NotifyActionClickListener(private val activity: NotifyActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val item = activity.itemNotify
        // With a null engine the click does nothing. QUEUE_FLUSH stops any speech already under
        // way.
        activity.primaryTts?.speak(activity.appUtils.getLocalizedItemName(item), TextToSpeech.QUEUE_FLUSH, null, "envertolang${item.itemId}")
    }
}
