/*
 * Builds a title bar in code from two text views: a back label with its icon, pinned to the start
 * and as tall as the bar, and a title centred in the whole bar. Callers supply the title text and
 * the back action afterwards.
 */
package com.brarefen.fyc.home.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.brarefen.fyc.home.R

/**
 * Title bar: a back button (image and word) at the start and a centred title, set from code.
 */
class MyAppBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val tvBack = TextView(context)
    private val tvTitle = TextView(context)

    init {
        // Converts 12 dp to whole pixels. At density 2.0 this gives 24 px of side padding and 12
        // px between the icon and the label.
        val padding = (12 * resources.displayMetrics.density).toInt()
        tvBack.setText(R.string.back)
        tvBack.setTextColor(ContextCompat.getColor(context, R.color.colorBlack333))
        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.svg_icon_back, 0, 0, 0)
        tvBack.compoundDrawablePadding = padding / 2
        tvBack.gravity = Gravity.CENTER_VERTICAL
        tvBack.setPadding(padding, 0, padding, 0)
        // Full height with vertical centring makes the whole left strip of the bar the tap target.
        addView(tvBack, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START))
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.colorBlack333))
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        addView(tvTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    // 返回键点击时调用block
    fun setBackClick(block: () -> Unit) {
        tvBack.setOnClickListener { block() }
    }
}
