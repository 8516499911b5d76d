package callback;

import android.view.View;

/** A view's click, handed to its binding with the id of the action bound to that view. */
public final class ClickCallback implements View.OnClickListener {
    /**
     * One instance per clickable view, and the id tells the listener which view it is.
     */
    public final Listener listener;
    public final int callbackId;

    public ClickCallback(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public final void onClick(View view) {
        listener.runClickAction(callbackId);
    }

    public interface Listener {
        void runClickAction(int callbackId);
    }
}
