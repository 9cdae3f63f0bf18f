/*
 * Supplies one of two composable bodies, chosen by classId, as a plain (Composer, Int) function.
 * Case 0 lays out the search filter screen from the activity's model, handlers and orientation.
 * Any other id shows a text from the fragment's string resource.
 */
package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.callarix.dorvotia.R
import com.callarix.ui_dorvotia.fragment.WeightYourBagFragment
import com.callarix.ui_smart_search.ui.activity.SearchFilterActivity
import com.callarix.ui_smart_search.ui.compose.SearchFilterLayout

class ComposeContentFunction2(val receiver: Any?, val classId: Int) : (Composer, Int) -> Unit {

    /**
     * Kept in a field so every invocation reuses the same composable lambda instance.
     */
    private val content: @Composable () -> Unit = { Content() }

    @Composable
    private fun Content() {
        when (classId) {
            0 -> {
                // The method references let the layout call back into the activity, and reading
                // orientation from state means a change recomposes this body.
                val activity = receiver as SearchFilterActivity
                SearchFilterLayout(
                    activity.searchFilterModel,
                    activity::updateSelection,
                    activity::getChoiceIcon,
                    activity.orientationState.value
                )
            }
            else -> {
                val fragment = receiver as WeightYourBagFragment
                Text(text = fragment.getString(R.string.camera_permission_dialog_subtitle))
            }
        }
    }

    // A composable lambda runs as a function of the composer and its change flags
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
