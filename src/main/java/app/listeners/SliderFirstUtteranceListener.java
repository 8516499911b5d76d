package app.listeners;

import android.speech.tts.UtteranceProgressListener;

import com.tallevan.learnturkish.app.callbacks.SpeechPlayerListener;

/**
 * Utterance Progress Listener for Slider Primary Language.
 */
public final class SliderFirstUtteranceListener extends UtteranceProgressListener {

    public final SpeechPlayerListener playerListener;

    public SliderFirstUtteranceListener(SpeechPlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    /**
     * Every terminal event, whether done, either error form or stop, maps to onDone. The player
     * therefore leaves its speaking state however the utterance ends.
     */
    @Override
    public final void onDone(String str) {
        playerListener.onDone();
    }

    @Override
    public final void onError(String str) {
        playerListener.onDone();
    }

    @Override
    public final void onError(String str, int i) {
        this.playerListener.onDone();
        super.onError(str, i);
    }

    @Override
    public final void onStart(String str) {
        playerListener.onStart();
    }

    @Override
    public final void onStop(String str, boolean z) {
        this.playerListener.onDone();
        super.onStop(str, z);
    }
}
