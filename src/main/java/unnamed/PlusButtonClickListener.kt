package unnamed

import android.view.View
import com.callarix.ui_smart_search.ui.widgets.CounterPlusMinusView

/** Counter's plus button: one up, shown, and reported to the counter's listener as PLUS_BUTTON. */
class PlusButtonClickListener(private val counter: CounterPlusMinusView) : View.OnClickListener {
    override fun onClick(v: View?) {
        counter.setCurrentVal(counter.currentValue + 1)
        counter.changeListener?.onCounterChangeListener(counter, counter.currentValue, CounterPlusMinusView.PLUS_BUTTON)
    }
}
