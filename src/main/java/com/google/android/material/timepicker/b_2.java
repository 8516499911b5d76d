/*
 * Pairs the click action id with a label read from a string resource once, at construction, and
 * passes that pair to each node info after the default initialization runs.
 */
package com.google.android.material.timepicker;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import k0.a_2;
import l0.i_2;

// Custom click delegate to override the default click action description.
public class b_2 extends a_2 {
  public final i_2.a_2 d;

  public b_2(Context context, int stringActionId) {
    d = new i_2.a_2(AccessibilityNodeInfo.ACTION_CLICK, context.getString(stringActionId));
  }

  @Override
  public void d(
      View host, i_2 info) {
    a.onInitializeAccessibilityNodeInfo(host, info.a);
    info.b(d);
  }
}
