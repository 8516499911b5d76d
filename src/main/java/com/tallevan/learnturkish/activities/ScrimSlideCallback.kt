/*
 * Darkens a scrim in step with a bottom sheet's slide and keeps it shown only while the sheet is
 * expanded.
 */
package com.tallevan.learnturkish.activities

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ScrimSlideCallback(
    private val scrim: FrameLayout,
    private val activity : MainActivity
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // The Material medium-emphasis float sets the highest scrim alpha.
        val darkenColor = ResourcesCompat.getFloat(
            activity.resources, R.dimen.material_emphasis_medium
        )
        // Maps the slide offset from [-1, 1] to [0, 1]
        val offset = (slideOffset + 1.0f) / 2.0f
        // Offsets -1, 0 and 1 give 0, half and all of darkenColor; with 0.6, the expanded alpha is
        // 153.
        val emphasisAlpha = offset * darkenColor

        val scrimColor = Color.argb(
            (255f * emphasisAlpha).toInt(),
            Color.red(Color.BLACK),
            Color.green(Color.BLACK),
            Color.blue(Color.BLACK)
        )
        // Each slide makes the scrim visible again.
        scrim.visibility = View.VISIBLE
        scrim.setBackgroundColor(scrimColor)
    }

    override fun onStateChanged(bottomSheetView: View, newState: Int) {
        // When the sheet settles, any state other than expanded hides the scrim.
        scrim.visibility = if (newState == BottomSheetBehavior.STATE_EXPANDED) View.VISIBLE else View.GONE
    }
}
