/*
 * Accessibility delegate for clock-face labels: each label is linked after the one before it by
 * its index tag and reported as one cell of a single-row grid. A click action is replayed as a
 * touch down and up at the label's centre, sent to the face's hand view rather than to the label
 * itself.
 */
package com.google.android.material.timepicker;

import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.R;

import k0.a_2;
import l0.f_2;
import l0.i_2;

public final class d_2 extends a_2 {

  public final ClockFaceView d;

  public d_2(ClockFaceView clockFace) {
    this.d = clockFace;
  }

  @Override
  public final void d(
      View host, i_2 info) {
    a.onInitializeAccessibilityNodeInfo(host, info.a);
    // Links this label to the one before it for accessibility traversal.
    int tagIndex = (int) host.getTag(R.id.material_value_index);
    // The tag must hold an Integer, or the unboxing cast throws; index 0 has no previous label to
    // link.
    if (tagIndex > 0) {
      View previousLabel = d.P.get(tagIndex - 1);
      if (Build.VERSION.SDK_INT >= 22) {
        f_2.a(previousLabel, info.a);
      }
    }
    info.g(
        i_2.b_2.a(
            /* rowIndex= */ 0, /* rowSpan= */ 1, /* columnIndex= */ tagIndex, /* columnSpan= */ 1,
            host.isSelected()));
    info.a.setClickable(true);
    info.b(i_2.a_2.e);
  }

  @Override
  public final boolean g(View host, int action, Bundle args) {
    if (action == AccessibilityNodeInfo.ACTION_CLICK) {
      long eventTime = SystemClock.uptimeMillis();

      // Pass a touch DOWN event to the view.
      float x = host.getX() + host.getWidth() / 2f;
      // The point is the label's centre in its parent's coordinates, e.g. getX 40 plus width 60 /
      // 2 gives 70.
      float y = host.getY() + host.getHeight() / 2f;
      MotionEvent downEvent = MotionEvent.obtain(eventTime,
          eventTime,
          MotionEvent.ACTION_DOWN,
          x,
          y,
          0);
      // Down and up share one timestamp, so the hand view sees a zero-length tap at that point.
      d.M.onTouchEvent(downEvent);

      // Pass a touch UP event to the view.
      MotionEvent upEvent = MotionEvent.obtain(eventTime,
          eventTime,
          MotionEvent.ACTION_UP,
          x,
          y,
          0);
      d.M.onTouchEvent(upEvent);
      return true;
    }
    return super.g(host, action, args);
  }
}
