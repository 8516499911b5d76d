package com.google.android.material.timepicker;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Filter for the max value that can be entered.
 */
public final class f_2 implements InputFilter {
  public int t;

  public f_2(int max) {
    this.t = max;
  }

  @Override
  public final CharSequence filter(
      CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    try {
      // Checks the text as it would read after the edit. Example: max 23, field "2", typing "5"
      // gives 25, which is rejected.
      final StringBuilder builder = new StringBuilder(dest);
      builder.replace(dstart, dend, source.subSequence(start, end).toString());
      if (Integer.parseInt(builder.toString()) <= t) {
        return null;
      }
    } catch (NumberFormatException e) {
      // Non-numeric input falls through to the empty result below, ignoring the input.
    }
    // Returning "" drops the input, while null keeps it. Deletions have an empty source, so they
    // still go through even when the result won't parse.
    return "";
  }
}
