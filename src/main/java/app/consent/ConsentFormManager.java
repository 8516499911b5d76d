package app.consent;

import android.app.Activity;

import callbacks.ConsentReadyListener;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentFormManager {
  public final Activity activity;
  public final ConsentReadyListener callback;
  public ConsentForm consentForm;
  public ConsentInformation consentInformation;

  public ConsentFormManager(Activity context, ConsentReadyListener callback) {
    Intrinsics.checkNotNullParameter(context, "context");
    activity = context;
    this.callback = callback;
  }

  /**
   * Loads a fresh form and hands it to ConsentCallbacks; must run on the main thread. A form that
   * fails to load is dropped, and the ads do not start.
   */
  public final void showConsentForm() {
    UserMessagingPlatform.loadConsentForm(activity, new ConsentCallbacks(this), formError -> {
    });
  }
}
