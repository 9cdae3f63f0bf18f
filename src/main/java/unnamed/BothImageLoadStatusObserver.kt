package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer
import com.callarix.airship.movable_ink.MovableInkActivity

/**
 * Observer (and one-argument callback) selected by [kind], acting on the [captured] value.
 */
class BothImageLoadStatusObserver(
    private val captured: Any,
    private val kind: Int
) : Observer<Any?>, (Any?) -> Unit {
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    /**
     * Kind 0 stores the error message in state; kind 2 opens the resolved Movable Ink URL, when
     * there is one, and closes the activity.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (captured as MutableState<String?>).value = value as String?
            2 -> {
                val activity = captured as MovableInkActivity
                val url = value as String?
                if (url != null) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
                activity.finish()
            }
        }
    }
}
