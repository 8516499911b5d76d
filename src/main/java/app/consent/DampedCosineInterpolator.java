/*
 * Maps progress f to 1 - cos(25f)·e^(-f/0.15), which starts at 0 and swings around 1 with
 * shrinking amplitude.
 */
package app.consent;

import android.view.animation.Interpolator;

public final class DampedCosineInterpolator implements Interpolator {
    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        return (float) ((Math.cos(f * 25.0d) * Math.pow(Math.E, -f / 0.15d) * (-1.0d)) + 1);
    }
}
