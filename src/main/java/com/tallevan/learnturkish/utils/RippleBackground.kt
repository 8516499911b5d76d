/*
 * Draws a pulsing ripple effect made of several concentric circle views inside a relative layout.
 * At construction time it reads its look and timing from styled attributes, adds one centered
 * RippleCircle per ripple, and gives each circle scale-X, scale-Y and alpha animators that repeat
 * forever. The circles' animators are staggered by an even share of the duration and then grouped
 * into one AnimatorSet. start() and stop() drive that shared set, and the isRippling flag keeps
 * repeated calls from restarting or ending it twice.
 */
package com.tallevan.learnturkish.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import com.tallevan.learnturkish.R

class RippleBackground(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private var rippleColor = 0
    private var rippleStrokeWidth = 0f
    /**
     * Base radius of each circle before scaling; together with the stroke width it sets the size
     * of every circle view.
     */
    private var rippleRadius = 0f
    private var animationDuration = 0
    private var rippleCount = 0
    private var rippleScale = 0f
    private var animatorSet: AnimatorSet? = null
    /**
     * 0 selects filled circles; any other value draws outlines only.
     */
    private var rippleStyle = 0
    private val ripples = ArrayList<RippleCircle>()
    private var layoutParams: RelativeLayout.LayoutParams? = null
    /**
     * Milliseconds between the starts of consecutive circles, so the ripples spread evenly across
     * one animation cycle.
     */
    private var animationDelay = 0
    private var isRippling = false
    private var paint: Paint? = null
    private var animators = ArrayList<Animator>()

    /**
     * Circles are created INVISIBLE, so they are shown here before the set starts; a call while
     * already rippling does nothing.
     */
    fun start() {
        if (!isRippling) {
            for (rippleCircle in ripples) {
                rippleCircle.visibility = VISIBLE
            }
            animatorSet!!.start()
            isRippling = true
        }
    }

    /**
     * Ends the shared set and clears the flag, but does not hide the circles again.
     */
    fun stop() {
        if (isRippling) {
            animatorSet!!.end()
            isRippling = false
        }
    }

    inner class RippleCircle(context: Context?) : View(context) {
        public override fun onDraw(canvas: Canvas) {
            // The circle is centered in the view's square area, using half of its shorter side as
            // the outer radius.
            val radius =
                (Math.min(width, height) / 2).toFloat()
            // The radius is reduced by the stroke width so an outline stays inside the view
            // bounds; in fill mode the width is 0, so the full radius is used.
            canvas.drawCircle(radius, radius, radius - rippleStrokeWidth, paint!!)
        }

        init {
            visibility = INVISIBLE
        }
    }

    init {
        // In the layout editor nothing is read or built, so no circles or animators exist there.
        if (!isInEditMode) {
            requireNotNull(attrs) { "Attributes should be provided to this view," }
            // Values are read by their position in the RippleBackground styleable array; each one
            // has a resource or literal fallback.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RippleBackground)
            rippleColor = typedArray.getColor(
                0, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getResources().getColor(R.color.rippelColor, null)
                } else {
                    getResources().getColor(R.color.rippelColor)
                }
            )
            rippleStrokeWidth = typedArray.getDimension(
                5,
                getResources().getDimension(R.dimen.rippleStrokeWidth)
            )
            rippleRadius = typedArray.getDimension(
                2,
                getResources().getDimension(R.dimen.rippleRadius)
            )
            animationDuration = typedArray.getInt(1, 3000)
            rippleCount = typedArray.getInt(3, 6)
            rippleScale = typedArray.getFloat(4, 6.0f)
            rippleStyle = typedArray.getInt(6, 0)
            typedArray.recycle()
            // Integer division, for example 3000 ms / 6 circles = 500 ms. rippleCount must be
            // nonzero, or this throws.
            animationDelay = animationDuration / rippleCount
            paint = Paint()
            paint!!.isAntiAlias = true
            // The stroke width is zeroed for fill mode before the diameter is computed below, so
            // filled circles are not enlarged by a stroke.
            if (rippleStyle == 0) { //fill
                rippleStrokeWidth = 0f
                paint!!.style = Paint.Style.FILL
            } else { //stroke
                paint!!.style = Paint.Style.STROKE
            }
            paint!!.setColor(rippleColor)
            // For example, a radius of 100 px with a 10 px stroke gives views 220 px wide; in fill
            // mode they are 200 px.
            val rippleDiameter = (2 * (rippleRadius + rippleStrokeWidth)).toInt()
            layoutParams = LayoutParams(rippleDiameter, rippleDiameter)
            // One params object is shared by all circles, so they overlap exactly at the layout's
            // center.
            layoutParams!!.addRule(CENTER_IN_PARENT, TRUE)

            animatorSet = AnimatorSet()
            animatorSet!!.interpolator = AccelerateDecelerateInterpolator()
            animators = ArrayList()
            for (i in 0 until rippleCount) {
                val rippleCircle = RippleCircle(getContext())
                addView(rippleCircle, layoutParams)
                ripples.add(rippleCircle)
                val scaleXAnimator =
                    ObjectAnimator
                        .ofFloat(rippleCircle, "ScaleX", 1.0f, rippleScale)
                scaleXAnimator.repeatCount = ObjectAnimator.INFINITE
                scaleXAnimator.repeatMode = ObjectAnimator.RESTART
                // Circle i waits i * delay before its first cycle, for example 0, 500, …, 2500 ms
                // for six circles over 3000 ms.
                scaleXAnimator.startDelay = (i * animationDelay).toLong()
                scaleXAnimator.setDuration(animationDuration.toLong())
                animators.add(scaleXAnimator)
                val scaleYAnimator =
                    ObjectAnimator
                        .ofFloat(rippleCircle, "ScaleY", 1.0f, rippleScale)
                scaleYAnimator.repeatCount = ObjectAnimator.INFINITE
                scaleYAnimator.repeatMode = ObjectAnimator.RESTART
                scaleYAnimator.startDelay = (i * animationDelay).toLong()
                scaleYAnimator.setDuration(animationDuration.toLong())
                animators.add(scaleYAnimator)
                val alphaAnimator =
                    ObjectAnimator
                        .ofFloat(rippleCircle, "Alpha", 1.0f, 0f)
                alphaAnimator.repeatCount = ObjectAnimator.INFINITE
                alphaAnimator.repeatMode = ObjectAnimator.RESTART
                alphaAnimator.startDelay = (i * animationDelay).toLong()
                alphaAnimator.setDuration(animationDuration.toLong())
                animators.add(alphaAnimator)
            }
            // All animators start together as one set, and only their start delays stagger the
            // circles.
            animatorSet!!.playTogether(animators)
        }
    }
}
