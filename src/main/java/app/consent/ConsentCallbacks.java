package app.consent;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import e3.v_2;

import v4.k0_2;
import v4.w0_2;
import v4.x0_2;

public final class ConsentCallbacks implements i6.g_2, f3.b_2.a_2, v_2.a_2 {
  public final Object target;

  public ConsentCallbacks(Object target) {
    this.target = target;
  }

  /**
   * Runs once the form has loaded; shows it only when stored consent_status is 2, otherwise
   * reports completion straight to the manager's callback.
   */
  @Override
  public final void a(v4.k_2 loadedForm) {
    ConsentFormManager manager = (ConsentFormManager) target;
    g8.j_2.e(manager, "this$0");
    manager.consentForm = loadedForm;
    x0_2 info = manager.consentInformation;
    if (info == null) {
      g8.j_2.h("consentInformation");
      throw null;
    }
    if (info.a.b.getInt("consent_status", 0) == 2) {
      i6.b_2 consentForm = manager.consentForm;
      if (consentForm == null) {
        g8.j_2.h("consentForm");
        throw null;
      }
      Activity activity = manager.activity;
      FormDismissCallback dismissCallback = new FormDismissCallback(manager);
      v4.k_2 form = (v4.k_2) consentForm;
      Handler handler = k0_2.a;
      // Showing the dialog touches views, so any call off the main thread is rejected before state
      // changes.
      if (Looper.myLooper() != Looper.getMainLooper()) {
        throw new IllegalStateException("Method must be call on main thread.");
      }
      w0_2 error;
      // The flag flips only once, so a second show attempt becomes an error instead of a second
      // dialog.
      if (!form.h.compareAndSet(false, true)) {
        error = new w0_2("ConsentForm#show can only be invoked once.", 3);
      } else {
        v4.i_2 listener = new v4.i_2(form, activity);
        form.a.registerActivityLifecycleCallbacks(listener);
        form.k.set(listener);
        form.b.a = activity;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(form.g);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // The dismiss callback is registered only when the window exists; on the null-window path
        // it is invoked directly below so the flow still continues.
        if (window != null) {
          window.setLayout(-1, -1);
          window.setBackgroundDrawable(new ColorDrawable(0));
          form.j.set(dismissCallback);
          dialog.show();
          form.f = dialog;
          form.g.a("UMP_messagePresented", "");
          return;
        }
        error = new w0_2("Activity with null windows is passed in.", 3);
      }
      // After a show failure, the dismiss callback reloads the form, so the user is offered it
      // again.
      error.a();
      dismissCallback.a();
    } else {
      n2.a_2 callback = manager.callback;
      if (manager.consentInformation == null) {
        g8.j_2.h("consentInformation");
        throw null;
      }
      callback.a();
    }
  }

  /**
   * Marks every row of the cursor, column 0 as id and column 1 as name, with MAX_RETRIES_REACHED;
   * target must be a v_2.
   */
  @Override
  public final Object apply(Object cursor) {
    v_2 consentLog = (v_2) target;
    Cursor cursor2 = (Cursor) cursor;
    u2.b_2 logger = v_2.y;
    consentLog.getClass();
    while (cursor2.moveToNext()) {
      int id = cursor2.getInt(0);
      String name = cursor2.getString(1);
      consentLog.b(id, a3.c_2.a_2.MAX_RETRIES_REACHED, name);
    }
    return null;
  }

  @Override
  public final Object b() {
    return ((e3.d_2) target).e();
  }
}
