package utils;

import app.consent.ConsentFormManager;

import com.google.android.ump.ConsentInformation;

/** After a successful consent update, the manager loads the form and decides whether to show it. */
public final class ConsentInfoUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentFormManager manager;

    public ConsentInfoUpdateListener(ConsentFormManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // This runs only after a successful update; failures go to the failure listener instead.
        manager.showConsentForm();
    }
}
