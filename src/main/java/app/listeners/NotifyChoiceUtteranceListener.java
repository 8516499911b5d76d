package app.listeners;

import android.speech.tts.UtteranceProgressListener;

import com.tallevan.learnturkish.app.callbacks.SpeechPlayerListener;

/**
 * Utterance Progress Listener for Notification Secondary Language.
 */
public final class NotifyChoiceUtteranceListener extends UtteranceProgressListener {

    public final SpeechPlayerListener playerListener;

    public NotifyChoiceUtteranceListener(SpeechPlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    /**
     * All terminal callbacks collapse to onDone, so the player is reset even after an error or a
     * stop.
     */
    @Override
    public final void onDone(String str) {
        this.playerListener.onDone();
    }

    @Override
    public final void onError(String str) {
        this.playerListener.onDone();
    }

    @Override
    public final void onError(String str, int i) {
        this.playerListener.onDone();
        super.onError(str, i);
    }

    @Override
    public final void onStart(String str) {
        this.playerListener.onStart();
    }

    @Override
    public final void onStop(String str, boolean z) {
        this.playerListener.onDone();
        super.onStop(str, z);
    }
}
