/*
 * Chains the two title steps over one shared Ref.ObjectRef: the resolve step writes the title and
 * the apply step reads it.
 */
package unnamed

import com.callarix.ui_smart_search.ui.activity.SelectDestinationActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Builds the title on the IO dispatcher, then shows it on the main thread.
class SelectDestinationTitleUpdater(
    private val activity: SelectDestinationActivity,
    private val titleRef: Ref.ObjectRef<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends until the resolve block finishes, so the main-thread step starts
        // only after the title is written.
        withContext(
            Dispatchers.IO,
            ResolveDestinationTitle(activity, titleRef)
        )
        withContext(
            Dispatchers.Main,
            ApplyDestinationTitle(activity, titleRef)
        )
    }
}
