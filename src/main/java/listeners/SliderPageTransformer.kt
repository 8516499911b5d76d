package listeners

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** The slider's neighbouring cards shrink and fade as they move away from the centre. */
class SliderPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Distance is capped at 1. The centre card is full size and opaque; cards at ±1 or beyond
        // get 85% height and 50% alpha.
        val distance = abs(position).coerceAtMost(1f)
        page.scaleY = 1f - 0.15f * distance
        page.alpha = 1f - 0.5f * distance
    }
}
