/*
 * Runs one of two unrelated callbacks chosen by kind. Kind 0 reads the prerequisite ids of one
 * work spec through an SQLite connection. Any other kind reacts to a resource state on a search
 * filter screen: it shows a busy indicator while loading and, on success, installs or repairs the
 * filter model, redraws the Compose content and hides the indicator. Both payload and parameter
 * are cast to the types their branch expects, so a mismatched kind throws ClassCastException.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.sqlite.SQLiteConnection
import com.callarix.ui_smart_search.model.SearchFilterModel
import com.callarix.ui_smart_search.repo.Resource
import com.callarix.ui_smart_search.ui.activity.SearchFilterActivity

class DispatchHandler(
    private val payload: Any,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? =
        when (kind) {
            0 -> {
                val id = payload as String
                val conn = param as SQLiteConnection

                val sql = "SELECT prerequisite_id FROM dependency WHERE work_spec_id=?"
                val stmt = conn.prepare(sql)
                val results = ArrayList<String>()

                try {
                    // Parameter indexes start at 1; the single placeholder takes the work spec id.
                    stmt.bindText(1, id)
                    // step returns false once rows run out; each row adds its first column to the
                    // list.
                    while (stmt.step()) {
                        results.add(stmt.getText(0))
                    }
                } finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws.
                    stmt.close()
                }

                // Returns an empty list when no dependency rows match.
                results
            }
            else -> {
                val activity = payload as SearchFilterActivity
                val result = param as Resource<*>

                when (result) {
                    is Resource.Loading -> {
                        activity.binding.busyDialog.busyIndicator.visibility = View.VISIBLE
                    }

                    is Resource.Success -> {
                        // Only the first successful load, when the model has no groups yet, takes
                        // the response; later successes keep the existing model and its
                        // selections.
                        if (activity.searchFilterModel.searchFilterGroupList.isEmpty()) {
                            activity.searchFilterModel = result.response as SearchFilterModel
                            // Selects the first item of the group at index 3 by position; this
                            // throws if the response has fewer than four groups or that group has
                            // no items.
                            activity.searchFilterModel.searchFilterGroupList[3]
                                .searchFilterItemList[0]
                                .isSelected = true
                            activity.viewModel.setClearSelectionVisibility(true)
                        } else {
                            val isAnySelected =
                                activity.searchFilterModel.searchFilterGroupList[3]
                                    .searchFilterItemList.any { it.isSelected }

                            // Selects group 3's first item again when no item in that group is
                            // selected, so the group is left with a selection.
                            if (!isAnySelected) {
                                activity.searchFilterModel.searchFilterGroupList[3]
                                    .searchFilterItemList[0]
                                    .isSelected = true
                            }
                        }

                        activity.binding.composeView
                            .setContent(composableLambdaInstance(
                                618849807,
                                true,
                                ComposeLambdaAdapter(activity, 1),
                            ) as (@Composable () -> Unit))
                        // Hides the indicator only after the new content is set; states other than
                        // Loading and Success leave the indicator unchanged.
                        activity.binding.busyDialog.busyIndicator.visibility = View.GONE
                    }

                    else -> { }
                }

                Unit
            }
        }
}
