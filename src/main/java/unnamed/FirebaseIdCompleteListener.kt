/*
 * Stores a Firebase ID in shared preferences under "firebaseId", falling back to a random UUID
 * string when the task is not successful.
 */
package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.callarix.flow_storage.pref.SharedPrefUtils
import java.util.UUID

class FirebaseIdCompleteListener : OnCompleteListener<String?> {
  override fun onComplete(task: Task<String?>) {
    val refreshedToken =
      if (task.isSuccessful) {
        task.result
      } else {
        UUID.randomUUID().toString()
      }

    // Store the ID in the shared preferences
    SharedPrefUtils.putPref("firebaseId", refreshedToken!!)
  }
}
