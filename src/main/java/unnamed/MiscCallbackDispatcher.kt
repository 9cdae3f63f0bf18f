/*
 * Runs one of five callbacks, chosen by the id given at construction, casting the stored target
 * and the argument for each branch. The branches set Compose string state, invalidate a member of
 * a text toolbar provider, load a single boarding pass into a pager, forward a clicked search term
 * to a fragment, and add one to a work spec's period count.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.runtime.MutableState
import androidx.sqlite.SQLiteConnection
import com.callarix.base.utils.LiveNetworkMonitor
import com.callarix.block_common_models.BoardingPassData
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.getHolidayType
import com.callarix.ui_boardingpass.ui.adapter.BoardingPassAdapter
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassPagerFragment
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassPagerFragment.FunctionObserver
import com.callarix.ui_smart_search.ui.fragment.InspirationalSearchFragment

class MiscCallbackDispatcher(
    private val target: Any?,
    private val __methodId: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Ids 0 to 3 each pick a fixed branch, any other id runs the database update, and every
        // branch returns Unit.
        return when (__methodId) {
            0 -> {
                (target as MutableState<String>)
                    .value = p1 as String
                Unit
            }
            1 -> {
                val toolbar = target as AndroidTextContextMenuToolbarProvider
                toolbar.h?.invalidate()
                Unit
            }
            2 -> {
                val pagerFragment = target as BoardingPassPagerFragment
                // A null boarding pass leaves the pager unchanged. Otherwise the pager shows just
                // this one pass, through a new adapter built from the fragment's list and the
                // pass's holiday type.
                val boardingPassData = p1 as BoardingPassData?
                if (boardingPassData != null) {
                    pagerFragment.boardingPassDataList = listOf(boardingPassData)
                    pagerFragment.boardingPassAdapter = BoardingPassAdapter(
                        pagerFragment.requireContext(),
                        pagerFragment.boardingPassDataList,
                        pagerFragment,
                        boardingPassData.holidayType.getHolidayType(),
                    )
                    pagerFragment.viewBinding?.vpBoardingPass?.adapter =
                        pagerFragment.boardingPassAdapter
                    // The network monitor is observed only when this preference is true, and it
                    // reads as false when unset. The observer is bound to the fragment's view
                    // lifecycle owner.
                    if (SharedPrefUtils.getPref(
                            "plf_config_status",
                            false
                        )
                    ) {
                        LiveNetworkMonitor.getInstance(pagerFragment.requireContext())
                            .observe(
                                pagerFragment.viewLifecycleOwner,
                                FunctionObserver(MultiCaseLambda4(pagerFragment, 0))
                            )
                    }
                }
                Unit
            }
            3 -> {
                val fragment = target as InspirationalSearchFragment
                fragment
                    .onSearchFieldClicked(p1 as String)
                Unit
            }
            else -> {
                val workSpecId = target as String
                val db = p1 as SQLiteConnection
                // Adds one to period_count for the row whose id is the target string, so a count
                // of 2 becomes 3. The statement is closed even if stepping throws.
                val sql = "UPDATE workspec SET period_count=period_count+1 WHERE id=?"
                val statement = db.prepare(sql)
                try {
                    statement.bindText(1, workSpecId)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
        }
    }
}
