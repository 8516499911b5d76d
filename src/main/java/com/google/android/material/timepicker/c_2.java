/*
 * Waits until the clock face is shown, then unregisters itself and recomputes a radius from its
 * height, pushing any change to the face and its hand view.
 */
package com.google.android.material.timepicker;

import android.view.ViewTreeObserver;

public final class c_2 implements ViewTreeObserver.OnPreDrawListener {
  public final ClockFaceView t;

  public c_2(ClockFaceView clockFace) {
    this.t = clockFace;
  }

  @Override
  public final boolean onPreDraw() {
    if (!t.isShown()) {
      return true;
    }
    t.getViewTreeObserver().removeOnPreDrawListener(this);

    int centerY = t.getHeight() / 2;
    int clockHandHeight = t.M.A;
    // E.g. height 300 gives centerY 150; with M.A 20 and T 10 the radius is 150 − 20 − 10 = 120.
    int labelRadius = centerY - clockHandHeight;
    labelRadius = labelRadius - t.T;
    if (labelRadius != t.K) {
      t.K = labelRadius;
      t.h();
      ClockHandView handView = t.M;
      handView.J = t.K;
      handView.invalidate();
    }

    return true;
  }
}
