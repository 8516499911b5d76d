package handlers;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** A failed consent update is only logged; the ads then do not start. */
public final class ConsentFailureHandler implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int code;

    public ConsentFailureHandler(int code) {
        this.code = code;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // Only the code given at construction is logged; the FormError's details are dropped.
        Log.w("ConsentFailureHandler", "Consent information update failed (" + code + ")");
    }
}
