/*
 * Implements three unrelated interfaces, and each method casts the same target to a different
 * type. Each instance therefore works only for the interface whose type matches target, and any
 * other call throws ClassCastException.
 */
package unnamed

import android.content.IntentSender
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource
import com.callarix.ui_smart_search.ui.activity.DepartureSelectorActivityV1
import org.junit.jupiter.api.extension.InvocationInterceptor
import org.junit.jupiter.engine.descriptor.a_2

class ResolutionFailureHandler(
    val target: Any?
) : InvocationInterceptor.Invocation<Any?>, OnFailureListener, BreadcrumbSource {

    override fun onFailure(e: Exception) {
        val activity = target as DepartureSelectorActivityV1
        // Only a resolvable failure can show a settings dialog, so any other exception returns
        // without touching the activity.
        if (e !is ResolvableApiException) {
            return
        }
        
        // The flag is set before the launch, so it stays true even when sending the intent fails.
        activity.locationSettingsPrompted = true
        try {
            // A SendIntentException is caught and dropped, so a failed launch ends silently.
            e.startResolutionForResult(activity, 0x26)
        } catch (sendIntentException: IntentSender.SendIntentException) {
        }
    }

    override fun proceed(): Any? {
        val executable = (target as a_2).i.executable
        executable.execute()
        // The result is always null, whatever the executable does.
        return null
    }

    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler) {
        val proxy = target as AnalyticsDeferredProxy
        synchronized(proxy) {
            val breadcrumbSource = proxy.c
            // While the source is a DisabledBreadcrumbSource, the handler is also added to
            // proxy.d. All of this runs under the proxy's lock, so it cannot interleave with other
            // code that synchronizes on the proxy.
            if (breadcrumbSource is DisabledBreadcrumbSource) {
                proxy.d.add(handler)
            }
            breadcrumbSource.registerBreadcrumbHandler(handler)
        }
    }
}
