package unnamed

import com.callarix.appsflyer.AppsFlyerEventHelper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Written from its caller (CompositeCallbackAdapter): with the Firebase
 * session id, the installation id of [installationTask] and the session id go to AppsFlyer.
 */
class SessionIdListener(val installationTask: Task<String>) : OnCompleteListener<Long?> {
    override fun onComplete(task: Task<Long?>) {
        if (task.isSuccessful) {
            AppsFlyerEventHelper.sendAppInstanceIdToAppsFlyer(installationTask.result, task.result.toString())
        }
    }
}
