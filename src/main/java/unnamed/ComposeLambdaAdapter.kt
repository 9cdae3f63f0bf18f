/*
 * Composable adapter that picks one of two screens from an integer case and casts the untyped
 * target to the matching host. It either wraps the fragment's content in a Scaffold or feeds the
 * activity's model, selection and icon callbacks and current orientation into the search filter
 * layout.
 */
package unnamed

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.callarix.ui_dorvotia.fragment.DangerousGoodsFragment
import com.callarix.ui_smart_search.ui.activity.SearchFilterActivity
import com.callarix.ui_smart_search.ui.compose.SearchFilterLayout

// caseId 0 renders the dangerous goods screen, any other value the search filter screen.
class ComposeLambdaAdapter(private val caseId: Int, private val target: Any) {
    @Composable
    operator fun invoke() {
        when (caseId) {
            0 -> {
                val target = this.target
                // A target of the wrong type throws ClassCastException here.
                target as DangerousGoodsFragment
                Scaffold(content = { padding -> DangerousGoodsContentLambda(target)(padding) })
            }
            else -> {
                val target = this.target
                target as SearchFilterActivity

                SearchFilterLayout(
                    target.searchFilterModel,
                    remember(target) { target::updateSelection },
                    remember(target) { target::getChoiceIcon },
                    target.orientationState.value
                )
            }
        }
    }
}
