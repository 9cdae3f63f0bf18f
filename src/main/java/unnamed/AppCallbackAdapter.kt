/*
 * Adapts one captured target to three callback interfaces. Each callback casts target to the type
 * it needs (WorkInitializer, Task or ViewGroup), so a mismatched pairing throws
 * ClassCastException.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.callarix.appsflyer.AppsFlyerEventHelper

class AppCallbackAdapter(val target: Any) : OnCompleteListener<Any?>, OnApplyWindowInsetsListener,
    SynchronizationGuard.CriticalSection<Any?> {
    override fun execute(): Any? {
        val workInitializer = target as WorkInitializer
        // Every context from loadActiveContexts is scheduled with the same argument, and an empty
        // list schedules nothing.
        for (context in workInitializer.b.loadActiveContexts()) {
            workInitializer.c.schedule(context, 1)
        }
        return null
    }

    override fun onComplete(task: Task<Any?>) {
        val appInstanceIdTask = target as Task<*>
        // A failed task sends nothing, and a null result here is sent as an empty string.
        if (task.isSuccessful) {
            AppsFlyerEventHelper.sendAppInstanceIdToAppsFlyer(
                (appInstanceIdTask.result as String).toString(),
                task.result?.toString() ?: ""
            )
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val viewGroup = target as ViewGroup
        val systemBarInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        viewGroup.setPadding(systemBarInsets.left, systemBarInsets.top, systemBarInsets.right, systemBarInsets.bottom)
        // The insets are returned unconsumed so children still see them; a top bar of 24 and a
        // bottom bar of 48 give padding 0, 24, 0, 48.
        return insets
    }
}
