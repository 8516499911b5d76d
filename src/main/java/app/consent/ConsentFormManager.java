package app.consent;

import a5.i0_2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.o_2;

import com.tallevan.learnturkish.activities.MainActivity;

import app.ads.lc0;

import v4.k0_2;
import v4.m0_2;
import v4.n0_2;
import v4.p0_2;
import v4.p_2;
import v4.q0_2;
import v4.q_2;
import v4.r0_2;
import v4.r_2;
import v4.s_2;
import v4.t_2;
import v4.v0_2;
import v4.v_2;
import v4.w0_2;
import v4.w_2;
import v4.x0_2;

public final class ConsentFormManager {
  public final Activity activity;
  public final n2.a_2 callback;
  public i6.b_2 consentForm;
  public x0_2 consentInformation;

  public ConsentFormManager(Activity context, MainActivity.e callback) {
    g8.j_2.e(context, "context");
    activity = context;
    this.callback = callback;
  }

  /**
   * Builds a fresh form, loads its HTML into a WebView and hands the result to ConsentCallbacks;
   * must run on the main thread.
   */
  public final void showConsentForm() {
    Activity activity = this.activity;
    ConsentCallbacks callbacks = new ConsentCallbacks(this);
    o_2 holder = new o_2();
    v4.n_2 builder = r0_2.a(activity).c();
    builder.getClass();
    Handler handler = k0_2.a;
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Method must be call on main thread.");
    }
    v4.o_2 formData = builder.b.get();
    // With no form data stored there is nothing to build, so the error is reported and no callback
    // fires.
    if (formData == null) {
      new w0_2("No available form can be built.", 3).a();
    } else {
      lc0 component = builder.a.a();
      component.u = formData;
      v4.e_2 scope = (v4.e_2) component.t;
      p0_2 activityProvider = scope.c;
      q0_2 activityHolder = n0_2.b(new t_2(activityProvider));
      p0_2 formHolder = new p0_2<>(formData);
      m0_2 resultRef = new m0_2<>();
      p0_2 contextProvider = scope.c;
      q0_2<v0_2> viewProvider = scope.g;
      v4.g_2 formConfig = scope.h;
      q0_2<v4.h_2> dataProvider = scope.d;
      p0_2 provider;
      w_2 factory;
      w_2 factory1 = factory = new w_2(provider = contextProvider, activityHolder, viewProvider, formConfig, resultRef, dataProvider);
      r_2 viewFactory = new r_2(activityHolder, factory1);
      q0_2<v4.d_2> eventProvider = scope.e;
      q0_2 formProvider = n0_2.b(new v4.l_2(provider, eventProvider, activityHolder, dataProvider, formHolder, viewFactory));
      // resultRef is wired after the providers that depend on it exist; setting it twice would
      // break the single-instance graph, hence the throw.
      if (resultRef.t != null) {
        throw new IllegalStateException();
      }
      resultRef.t = formProvider;
      v4.k_2 form = (v4.k_2) resultRef.a();
      r_2 formRef = (r_2) form.e;
      s_2 view = formRef.t.a();
      Handler handler2 = k0_2.a;
      i0_2.G(handler2);
      v_2 client = ((w_2) formRef.u).a();
      q_2 webView = new q_2(view, handler2, client);
      form.g = webView;
      // Transparent background and JavaScript let the form page draw over the translucent dialog
      // and run its scripts.
      webView.setBackgroundColor(0);
      webView.getSettings().setJavaScriptEnabled(true);
      webView.setWebViewClient(new p_2(webView));
      form.i.set(new v4.j_2(callbacks, holder));
      WebView formView = form.g;
      v4.o_2 data = form.d;
      formView.loadDataWithBaseURL(data.a, data.b, "text/html", "UTF-8", null);
      // After 10000 ms the form object is handed to a delayed task, so a page that never finishes
      // loading still gets resolved.
      handler2.postDelayed(new r3.d_2(1, form), 10000L);
    }
  }
}
