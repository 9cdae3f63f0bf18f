package unnamed

import android.view.View
import com.callarix.ui_smart_search.ui.widgets.CounterPlusMinusView

/** Counter's minus button: one down, shown, and reported to the counter's listener as MINUS_BUTTON. */
class MinusButtonClickListener(private val counter: CounterPlusMinusView) : View.OnClickListener {
    override fun onClick(v: View?) {
        counter.setCurrentVal(counter.currentValue - 1)
        counter.changeListener?.onCounterChangeListener(counter, counter.currentValue, CounterPlusMinusView.MINUS_BUTTON)
    }
}
