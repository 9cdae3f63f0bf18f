package unnamed

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.callarix.ui_homescreen.ui.activity.RetireOSActivity

/**
 * Written from its caller (SplashCallback's OS check), as the message centre's
 * own check does it: an OS below the minimum opens the retire-OS screen and closes this one.
 */
class ActivityRetryCallback(val activity: AppCompatActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, RetireOSActivity::class.java))
        activity.finish()
    }
}
