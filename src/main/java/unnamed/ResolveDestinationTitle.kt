/*
 * Computes the destination screen title from how many regions are in activity.regionGroup and
 * stores it in the shared reference for a later step to show.
 */
package unnamed

import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.ui.activity.SelectDestinationActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ResolveDestinationTitle(
    private val activity:SelectDestinationActivity,
    private val titleRef: Ref.ObjectRef<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val regionHierarchyGroupSize = activity.regionGroup.size
        // Examples: size 1 gives "1 destination selected", 3 gives "3 destinations selected", and
        // 0 falls back to the prompt string resource.
        titleRef.element = when {
            regionHierarchyGroupSize == 1 -> "$regionHierarchyGroupSize destination selected"
            regionHierarchyGroupSize > 1 -> "$regionHierarchyGroupSize destinations selected"
            else -> activity.resources.getString(R.string.where_do_you_want_to_go)
        }
    }
}
