package unnamed

import androidx.lifecycle.Observer
import com.callarix.holidays.ui.activity.SplashActivity

/** Written from its caller (SplashActivity): "continue" opens the main screen. */
class ContinueClickObserver(val activity: SplashActivity, val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) activity.callMainActivity()
    }
}
