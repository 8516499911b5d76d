/* Stand-in for the User Messaging Platform (not served by any registry): plain, no form is fetched or drawn. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * The status is kept in the app's own preferences: consent is required until a form has been
 * shown once, then obtained.
 */
public final class UserMessagingPlatform {
    private static final String STATUS = "consent_status";

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        SharedPreferences store = store(context);
        return new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                    OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
                // Every user becomes REQUIRED here; the library asks its server and may answer
                // NOT_REQUIRED.
                if (getConsentStatus() == ConsentStatus.UNKNOWN) {
                    store.edit().putInt(STATUS, ConsentStatus.REQUIRED).apply();
                }
                new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
            }

            @Override
            public int getConsentStatus() {
                return store.getInt(STATUS, ConsentStatus.UNKNOWN);
            }
        };
    }

    /** The form loads on the main looper; showing it obtains consent, and it is dismissed at once. */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        ConsentForm form = (activity, listener) -> {
            store(activity).edit().putInt(STATUS, ConsentInformation.ConsentStatus.OBTAINED).apply();
            new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
        };
        new Handler(Looper.getMainLooper()).post(() -> onSuccess.onConsentFormLoadSuccess(form));
    }

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences("user_messaging_platform", Context.MODE_PRIVATE);
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
