/*
 * When an activity launched from the checklist fragment returns, the result itself is ignored, and
 * the fragment's pending-check flag and granted state are refreshed from its exact-alarm
 * permission check.
 */
package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment

class ChecklistResultCallback(private val fragment: InteractiveChecklistFragment) :
  ActivityResultCallback<ActivityResult> {
  override fun onActivityResult(result: ActivityResult) {
    fragment.permissionCheckPending = fragment.canScheduleExactAlarms()
    fragment.setPermissionGranted(fragment.canScheduleExactAlarms())
  }
}
