package app.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.tallevan.learnturkish.activities.RandomActivity;

public final class CardPageTransformer implements ViewPager2.PageTransformer {

    public final float translationFactor;

    public CardPageTransformer(float tFac) {
        this.translationFactor = tFac;
    }

    /**
     * f is the page offset from the centre page. At f = 1, scale is 0.75 and alpha is 0.35. At f =
     * 0, alpha is 1.35, which the view clamps to 1.
     */
    @Override
    public final void transformPage(View view, float f) {
        float f2 = this.translationFactor;
        view.setTranslationX((-f2) * f);
        view.setScaleY(1.0f - (Math.abs(f) * 0.25f));
        view.setAlpha(0.35f + (1.0f - Math.abs(f)));
    }
}
