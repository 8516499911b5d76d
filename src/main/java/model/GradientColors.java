package model;

import android.graphics.Color;

/** One row gradient: start and end colours and the text colour drawn on it, from hex strings. */
public final class GradientColors {
    public final int startColor;
    public final int endColor;
    public final int textColor;

    public GradientColors(String[] hex) {
        // hex needs at least three entries, each a colour parseColor accepts such as "#RRGGBB";
        // otherwise it throws.
        startColor = Color.parseColor(hex[0]);
        endColor = Color.parseColor(hex[1]);
        textColor = Color.parseColor(hex[2]);
    }
}
