package app.listeners;

import android.speech.tts.UtteranceProgressListener;

import com.tallevan.learnturkish.app.callbacks.SpeechPlayerListener;

/**
 * Utterance Progress Listener for Slider Secondary Language.
 */
public final class SliderChoiceUtteranceListener extends UtteranceProgressListener {

    public final SpeechPlayerListener playerListener;

    public SliderChoiceUtteranceListener(SpeechPlayerListener speechPlayer) {
        this.playerListener = speechPlayer;
    }

    /**
     * Every way an utterance ends reports onDone, and only onStart marks playback as begun.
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
