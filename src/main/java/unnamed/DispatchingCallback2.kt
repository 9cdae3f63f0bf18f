/*
 * Adapts three unrelated single-argument callbacks to one function type, and kind picks the
 * branch. Kind 0 loads an activity's departure airport list, with or without a last known
 * location. Kind 1 stores an ImageCapture in a Compose state. Any other kind forwards an Offset to
 * a ScrollingLogic and returns that call's result. Target and argument are cast unchecked to the
 * types each branch expects, so a mismatched pair fails with a cast exception when invoked.
 */
package unnamed

import android.location.Location
import androidx.camera.core.ImageCapture
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.callarix.block_logger.Jet2Log
import com.callarix.ui_smart_search.ui.activity.DepartureSelectorActivityV1
import com.callarix.ui_smart_search.ui.activity.activityClassName

/**
 * Several single-argument callbacks sharing one class; [kind] selects which one runs on [target].
 */
class DispatchingCallback2(val target: Any?, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = target as DepartureSelectorActivityV1
                // A null location is allowed and selects the fallback branch, which leaves
                // flexibleSearch unchanged.
                val location = arg as Location?
                if (location != null) {
                    Jet2Log.Log.i(activityClassName, "LastLocation: $location")
                    activity.flexibleSearch = true
                    activity.departureViewModel.loadAirportList(activity, location)
                } else {
                    Jet2Log.Log.i(activityClassName, "No location available; loading list without geo.")
                    activity.departureViewModel.loadAirportList(activity)
                }
                // Kinds 0 and 1 produce no value and return Unit.
                return Unit
            }
            1 -> {
                val state = target as MutableState<ImageCapture>
                state.value = arg as ImageCapture
                return Unit
            }
            else -> {
                val logic = target as ScrollingLogic
                return logic.a(logic.k, arg as Offset, logic.j)
            }
        }
    }
}
