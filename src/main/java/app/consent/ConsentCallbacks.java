/*
 * Handles a consent form that loaded: it stores the form on the ConsentFormManager passed as
 * target, then shows the form if the consent status is REQUIRED, or else tells the manager's
 * listener that consent is ready. Showing the form passes a FormDismissCallback, which loads the
 * form again.
 */
package app.consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import callbacks.ConsentReadyListener;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentCallbacks implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
  public final Object target;

  public ConsentCallbacks(Object target) {
    this.target = target;
  }

  @Override
  public final void onConsentFormLoadSuccess(ConsentForm loadedForm) {
    ConsentFormManager manager = (ConsentFormManager) target;
    Intrinsics.checkNotNullParameter(manager, "this$0");
    manager.consentForm = loadedForm;
    ConsentInformation info = manager.consentInformation;
    // consentInformation must be set on the manager before any form loads, or this throws.
    if (info == null) {
      Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
      throw null;
    }
    // Any other status, such as not required or obtained, goes straight to the ready listener.
    if (info.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
      ConsentForm consentForm = manager.consentForm;
      if (consentForm == null) {
        Intrinsics.throwUninitializedPropertyAccessException("consentForm");
        throw null;
      }
      // Dismissing the form loads it again, so it is offered until consent is no longer required.
      consentForm.show(manager.activity, new FormDismissCallback(manager));
    } else {
      ConsentReadyListener callback = manager.callback;
      if (manager.consentInformation == null) {
        Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
        throw null;
      }
      callback.onConsentReady();
    }
  }
}
