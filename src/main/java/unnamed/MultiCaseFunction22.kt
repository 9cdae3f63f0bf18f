/*
 * Supplies two two-argument callbacks chosen by caseId. Case 0 is the composable body for
 * BagCheckedInFragment: it draws a Scaffold whose content is BagCheckedInScaffoldContent, or skips
 * the group when the composer allows it. Any other caseId launches ModalActivity with the display
 * arguments. It starts the activity from the last resumed activity with a scene transition when
 * there is one, and otherwise from the given context.
 */
package unnamed

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment
import com.urbanairship.android.layout.display.DisplayArgs
import com.urbanairship.android.layout.display.DisplayArgsLoader
import com.urbanairship.android.layout.ui.ModalActivity
import com.urbanairship.app.ActivityMonitor

class MultiCaseFunction22(
    val captured: Any,
    val caseId: Int
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Unit = when (caseId) {
        0 -> {
    val fragment = captured as BagCheckedInFragment
    val composer = p1 as Composer
    val changed = p2 as Int
    // The body is skipped only when the low two bits of changed equal 2 and the composer permits
    // skipping; skipToGroupEnd then keeps the composer's groups aligned.
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        // Start and end use the same isTraceInProgress check, so each trace section is opened and
        // closed in pairs.
        if (isTraceInProgress()) {
            traceEventStart(
                1200388508,
                changed,
                -1,
                "com.callarix.ui_dorvotia.fragment.BagCheckedInFragment.onCreateView.<anonymous>.<anonymous> (BagCheckedInFragment.kt:178)"
            )
        }
        Scaffold(
            content = rememberComposableLambda(-1220445862, true, BagCheckedInScaffoldContent(fragment))
                as @Composable (PaddingValues) -> Unit
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}
else -> {
    val monitor = captured as ActivityMonitor
    val context = p1 as Context
    val displayArgs = p2 as DisplayArgs
    val intent = Intent(context, ModalActivity::class.java).setFlags(268435456)
        .putExtra("com.urbanairship.android.layout.ui.EXTRA_DISPLAY_ARGS_LOADER",
            DisplayArgsLoader.newLoader(displayArgs)
        )
    // lastOrNull takes the final entry of the resumed list, and an empty list falls back to a
    // plain launch from the context with no transition.
    val currentActivity = monitor.getResumedActivities().lastOrNull()
    if (currentActivity != null) {
        currentActivity.startActivity(
            intent,
            ActivityOptions.makeSceneTransitionAnimation(currentActivity).toBundle()
        )
    } else {
        context.startActivity(intent)
    }
}
    }
}
