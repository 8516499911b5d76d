package app.consent;

/**
 * Reacts to the consent dialog closing by rebuilding and offering the form again.
 */
public final class FormDismissCallback implements i6.b_2.a_2 {
  public final ConsentFormManager manager;

  public FormDismissCallback(ConsentFormManager manager) {
    this.manager = manager;
  }

  @Override
  public final void a() {
    ConsentFormManager manager = this.manager;
    g8.j_2.e(manager, "this$0");
    manager.showConsentForm();
  }
}
