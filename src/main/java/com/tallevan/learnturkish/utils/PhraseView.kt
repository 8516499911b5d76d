package com.tallevan.learnturkish.utils

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import action.ClickListener
import com.google.android.material.button.MaterialButton
import com.tallevan.learnturkish.R

/**
 * A phrase in two rows, each with its own speak button. The top row shows the pair's first text
 * (setTurkishText) and the bottom row its second (setLocalizedText); the screens hand the voice of
 * the top text to setSecondSpeakListener and that of the bottom one to setFirstSpeakListener.
 * setIcon shows whether a voice is speaking.
 */
class PhraseView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val topText = TextView(context)
    private val bottomText = TextView(context)
    private val topButton = MaterialButton(context)
    private val bottomButton = MaterialButton(context)

    init {
        orientation = VERTICAL
        // The top row is drawn at 28sp and the bottom row at 22sp.
        addRow(topText, topButton, 28f)
        addRow(bottomText, bottomButton, 22f)
        // Both buttons start with the play icon.
        setIcon(R.drawable.ic_play)
    }

    private fun addRow(text: TextView, button: MaterialButton, textSize: Float) {
        val row = LinearLayout(context)
        row.gravity = Gravity.CENTER_VERTICAL
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        // A width of 0 with weight 1 lets the text fill whatever room the button leaves.
        row.addView(text, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        button.text = "Speak"
        row.addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTurkishText(text: String) {
        topText.text = text
    }

    fun setLocalizedText(text: String) {
        bottomText.text = text
    }

    fun setSecondSpeakListener(listener: ClickListener) {
        // The listener receives null, never the button, so it must not read its argument.
        topButton.setOnClickListener { listener.onClick(null) }
    }

    fun setFirstSpeakListener(listener: ClickListener) {
        bottomButton.setOnClickListener { listener.onClick(null) }
    }

    fun setIcon(icon: Int) {
        // Both buttons always show the same icon, whichever voice is speaking.
        topButton.setIconResource(icon)
        bottomButton.setIconResource(icon)
    }
}
