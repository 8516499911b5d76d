/*
 * When run, takes RandomActivity's binding and calls a() on its playButton. An unset binding goes
 * to g8.j_2.h followed by throw null, and nothing on the button is called.
 */
package app.listeners;

/** Runnable acting on the play button of RandomActivity's binding. */
public final class BindingUpdateRunnable implements java.lang.Runnable {
    /**
     * The activity stays referenced for as long as this runnable is kept.
     */
    public final com.tallevan.learnturkish.activities.RandomActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        com.tallevan.learnturkish.activities.RandomActivity activity = this.activity;
        g8.j_2.e(activity, "this$0");
        app.exchange.ui.ActivityRandomBinding binding = activity.binding;
        if (binding != null) {
            binding.playButton.a();
        } else {
            g8.j_2.h("binding");
            throw null;
        }
    }
    public BindingUpdateRunnable(com.tallevan.learnturkish.activities.RandomActivity activity) {
        this.activity = activity;
    }
}
