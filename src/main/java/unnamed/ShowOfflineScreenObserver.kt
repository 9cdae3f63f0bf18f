package unnamed

import androidx.lifecycle.Observer
import com.callarix.holidays.ui.activity.SplashActivity

/**
 * Written from its caller (SplashActivity): once the stored passes are posted
 * offline, the offline screen opens.
 */
class ShowOfflineScreenObserver(val activity: SplashActivity, val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) activity.callOfflineActivity()
    }
}
