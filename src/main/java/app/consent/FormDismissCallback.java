/*
 * When the user dismisses a shown consent form, asks the same ConsentFormManager to load and
 * handle a new form, even if the dismissal reported an error.
 */
package app.consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import kotlin.jvm.internal.Intrinsics;

public final class FormDismissCallback implements ConsentForm.OnConsentFormDismissedListener {
  public final ConsentFormManager manager;

  public FormDismissCallback(ConsentFormManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onConsentFormDismissed(FormError formError) {
    ConsentFormManager manager = this.manager;
    Intrinsics.checkNotNullParameter(manager, "this$0");
    manager.showConsentForm();
  }
}
