/*
 * Marks MainActivity as returning from a holiday share when the launched activity finishes with
 * RESULT_OK (-1) or RESULT_CANCELED (0); any other result code leaves the flag unchanged.
 */
package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.callarix.holidays.ui.activity.MainActivity

class MainActivityResultCallback3 : ActivityResultCallback<ActivityResult> {
  override fun onActivityResult(result: ActivityResult) {
    when (result.resultCode) {
      -1,
      0 -> MainActivity.isFromShareHoliday = true
    }
  }
}
