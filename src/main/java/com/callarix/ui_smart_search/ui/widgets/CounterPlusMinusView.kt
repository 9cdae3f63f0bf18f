/*
 * Shows an integer between minus and plus buttons inflated from its own layout. The value and
 * bounds live here, and refresh() pushes them to the children, enabling each button only while the
 * value can still move its way. setCurrentVal and setMinMax both end with refresh, so either may
 * come first. Clicks go to listener objects built with this view.
 */
package com.callarix.ui_smart_search.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.callarix.block_widget.Jet2TextView
import com.callarix.ui_smart_search.R
import unnamed.MinusButtonClickListener
import unnamed.PlusButtonClickListener

class CounterPlusMinusView(context: Context?, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    companion object {
        /**
         * Codes for the buttonClicked argument of CounterChangeListener; its default of -1 matches
         * neither.
         */
        const val PLUS_BUTTON = 1
        const val MINUS_BUTTON = 0
    }

    internal var changeListener: CounterChangeListener? = null
    /**
     * Starts at 1 with both bounds at 0, so a refresh before setMinMax disables plus (1 < 0 is
     * false) and enables minus (1 > 0).
     */
    var currentValue: Int = 1
        private set
    private var minValue: Int = 0
    private var maxValue: Int = 0

    val counterView: Jet2TextView
    val minusButton: ImageButton
    val plusButton: ImageButton

    init {
        View.inflate(context, R.layout.ss_view_plus_minus_counter, this)
        counterView = findViewById(R.id.tvCounterValue)
        minusButton = findViewById(R.id.ivMinus)
        plusButton = findViewById(R.id.ivPlus)

        counterView.bringToFront()
        minusButton.bringToFront()
        plusButton.bringToFront()

        plusButton.setOnClickListener(PlusButtonClickListener(this))

        minusButton.setOnClickListener(MinusButtonClickListener(this))

    }

    fun refresh() {
        counterView.text = currentValue.toString()
        // Bounds are inclusive: with min 1, max 9 and value 9, plus turns off and minus stays on.
        plusButton.isEnabled = currentValue < maxValue
        minusButton.isEnabled = currentValue > minValue
    }

    fun setChangeListener(listener: CounterChangeListener?) {
        changeListener = listener
    }

    fun setCurrentVal(value: Int) {
        // The value is not clamped to the bounds; refresh only decides which buttons stay enabled.
        currentValue = value
        refresh()
    }

    fun setMinMax(min: Int, max: Int) {
        minValue = min
        maxValue = max
        refresh()
    }

    fun setTheme(holidayType: Int) {
        // Only holiday types 4 and 5 swap drawables, with both buttons sharing one background
        // selector; any other value returns early and keeps the current look.
        val (drawable, ivPlus, ivMinus) = when (holidayType) {
            4 -> {
                Triple(
                    R.drawable.counter_button_selector_ie,
                    R.drawable.ic_plus_ie,
                    R.drawable.ic_minus_ie
                )
            }
            5 -> {
                Triple(
                    R.drawable.counter_button_selector_vibe,
                    R.drawable.ic_plus_vibe,
                    R.drawable.ic_minus_vibe
                )
            }
            else -> {
                return
            }
        }
        minusButton.background = ContextCompat.getDrawable(minusButton.context, drawable)
        minusButton.setImageDrawable(ContextCompat.getDrawable(minusButton.context, ivMinus))
        plusButton.background = ContextCompat.getDrawable(plusButton.context, drawable)
        plusButton.setImageDrawable(ContextCompat.getDrawable(plusButton.context, ivPlus))
    }


    interface CounterChangeListener {
        fun onCounterChangeListener(
            counterPlusMinusView: CounterPlusMinusView?,
            value: Int,
            buttonClicked: Int = -1
        )
    }
}
