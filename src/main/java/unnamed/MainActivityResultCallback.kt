/*
 * Activity-result callback that shows the sign-out toast on the given MainActivity only when the
 * result code is RESULT_OK; cancelled and other results do nothing.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.callarix.holidays.ui.activity.MainActivity

class MainActivityResultCallback(val activity: MainActivity) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.showSignOutToast()
        }
    }
}
