package app.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class CardPageTransformer implements ViewPager2.PageTransformer {

    public final float translationFactor;

    public CardPageTransformer(float tFac) {
        this.translationFactor = tFac;
    }

    /**
     * position is the page offset from the centre page. At 1, scale is 0.75 and alpha is 0.35. At
     * 0, alpha is 1.35, which the view clamps to 1.
     */
    @Override
    public final void transformPage(View view, float position) {
        view.setTranslationX((-this.translationFactor) * position);
        view.setScaleY(1.0f - (Math.abs(position) * 0.25f));
        view.setAlpha(0.35f + (1.0f - Math.abs(position)));
    }
}
