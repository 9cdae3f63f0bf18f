package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.callarix.holidays.ui.activity.MainActivity
import kotlin.jvm.internal.Ref

class MainActivityClickListener2(
    val activity: MainActivity,
    val argument: String?,
    val firstRef: Ref.ObjectRef<String?>,
    val secondRef: Ref.ObjectRef<String?>
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Dynatrace user-action tracking around the click
        Callback.onClick_enter(view)
        try {
            // The refs hold the continue button's and the validation message's analytics labels.
            activity.onBookingRefContinue(argument, firstRef.element, secondRef.element)
        } finally {
            // Runs even if the handler throws, keeping enter and exit paired.
            Callback.onClick_exit()
        }
    }
}
