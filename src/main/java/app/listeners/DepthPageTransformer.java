/*
 * Sets each page's translation, vertical scale and alpha from its position relative to the current
 * page.
 */
package app.listeners;

import androidx.viewpager2.widget.ViewPager2;

/** Page transformer that shifts, shrinks and fades pages by their position. */
public final class DepthPageTransformer implements ViewPager2.PageTransformer {

    public final float offset;

    @Override
    public final void transformPage(android.view.View view, float position) {
        float offset = this.offset;
        view.setTranslationX(-offset * position);
        // At position 0, scaleY is 1 and alpha is 1.35. At 1 or -1, scaleY is 0.75 and alpha is
        // 0.35, and at position 1 translationX is -offset.
        view.setScaleY(1.0f - (Math.abs(position) * 0.25f));
        view.setAlpha((1.0f - Math.abs(position)) + 0.35f);
    }

	public DepthPageTransformer(float offset) {
		this.offset = offset;
	}
}
