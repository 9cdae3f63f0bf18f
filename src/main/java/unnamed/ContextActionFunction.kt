/*
 * Holds five small lookups and one semantics setter, chosen by kind, and each one reads only the
 * argument it is given. Kinds 3 and 4 both work from a Context. Kind 3 finds the activity that
 * hosts the current composition context, or returns null. Kind 4 lists the activities that can
 * handle text-processing requests. The other kinds wrap a content resolver, hide a node from
 * accessibility, read a cause's text or turn a checklist title into snake case.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ResolveInfo
import androidx.compose.foundation.text.`BasicSecureTextField_androidKt$DefaultContentResolverForSecureTextField$1$1`
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import com.callarix.ui_boardingpass.utils.StringFormatUtils
import com.callarix.ui_homescreen.model.EssentialData

class ContextActionFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                val contentResolver = (it as Context).contentResolver
                return `BasicSecureTextField_androidKt$DefaultContentResolverForSecureTextField$1$1`(contentResolver)
            }
            1 -> {
                val semantics = it as SemanticsPropertyReceiver
                semantics.invisibleToUser()
                return Unit
            }
            2 -> {
                val cause = it as Cause
                return cause.human_readable
            }
            3 -> {
                val scope = it as CompositionLocalAccessorScope
                // Walks the wrapped contexts up to the hosting activity, if there is one
                var current: Context? = with(scope) { LocalContext.currentValue }
                // A plain Context that is not a ContextWrapper ends the loop, so a chain that
                // never reaches an Activity returns null.
                while (current is ContextWrapper) {
                    if (current is Activity) {
                        return current
                    }
                    current = current.baseContext
                }
                return null
            }
            4 -> {
                val context = it as Context
                val packageManager = context.packageManager
                // A flags value of 0 applies no extra match filters; only activities declaring the
                // PROCESS_TEXT action for plain text are returned.
                val queryIntentActivities: List<ResolveInfo> = packageManager.queryIntentActivities(Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0)
                // The list is sized to the query result, which is its upper bound, since entries
                // are only ever dropped.
                val arrayList = ArrayList<ResolveInfo>(queryIntentActivities.size)
                for (resInfo in queryIntentActivities) {
                    // Activities of other apps must be exported and their permission granted
                    if (context.packageName != resInfo.activityInfo.packageName) {
                        val activityInfo = resInfo.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        val str = activityInfo.permission
                        // 0 is the granted result of checkSelfPermission, so any other result
                        // skips the activity; one with no declared permission passes.
                        if (str != null && context.checkSelfPermission(str) != 0) {
                            continue
                        }
                    }
                    // Activities in this app's own package reach this line without the export and
                    // permission checks.
                    arrayList.add(resInfo)
                }
                return arrayList
            }
            else -> {
                val item = it as EssentialData
                return StringFormatUtils.formatStringToSnakeCase(item.title)
            }
        }
    }
}
