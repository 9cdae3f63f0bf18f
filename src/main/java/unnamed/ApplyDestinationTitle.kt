/*
 * Shows the title held in the shared reference on the destination screen and derives the bottom
 * bar's visibility from it.
 */
package unnamed

import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.ui.activity.SelectDestinationActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ApplyDestinationTitle(
    private val activity: SelectDestinationActivity,
    private val titleRef: Ref.ObjectRef<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.lblTitle.setText(titleRef.element)
        // 8 is View.GONE: the bar is hidden for the default prompt title or when
        // currentHolidayType is 2; any other case sets 0, View.VISIBLE.
        if (titleRef.element == activity.resources.getString(R.string.where_do_you_want_to_go) || activity.currentHolidayType == 2) {
            activity.activitySelectDestinationBinding.relBottom.visibility = 8
        } else {
            activity.activitySelectDestinationBinding.relBottom.visibility = 0
        }
    }
}
