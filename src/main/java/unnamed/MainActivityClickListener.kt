/*
 * Click listener that forwards a tap on a protocol view to MainActivity.onProtocolViewClicked,
 * wrapped in the Callback enter and exit hooks.
 */
package unnamed

import android.content.Context
import android.view.View

import com.dynatrace.android.callback.Callback
import com.callarix.holidays.ui.activity.MainActivity

import kotlin.jvm.internal.Ref

class MainActivityClickListener(private val activity: MainActivity, private val protocol: String, private val setFlagChecker: Ref.ObjectRef<Boolean>, private val context: Context): View.OnClickListener {
    override fun onClick(v: View?) {
        Callback.onClick_enter(v)
        try {
            MainActivity.onProtocolViewClicked(activity, protocol, setFlagChecker, context)
        } finally {
            Callback.onClick_exit()
        }
    }
}
