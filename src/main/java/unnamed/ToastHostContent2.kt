package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.custom_elements.components.toast.ToastHost
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment

/**
 * Toast overlay content for a slot that supplies a SnackbarHostState; toasts are drawn from
 * toastHostState.
 */
class ToastHostContent2(
    val fragment: MyJet2OffersFragment,
    val toastHostState: Jet2ToastHostState
)  : Function3<SnackbarHostState, Composer, Int, Unit> {
    override fun invoke(snackbarHostState: SnackbarHostState, composer: Composer, i: Int) {
        // The body runs only when the masked bits differ from 16; otherwise the group is skipped
        // via skipToGroupEnd.
        if (composer.shouldExecute(i and 17 != 16, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1296124210,
                    i,
                    -1,
                    "com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment.MainScreenUI.<anonymous> (MyJet2OffersFragment.kt:228)"
                )
            }

            // The bottom inset is 50dp in landscape and 10dp otherwise. A null from isLandscape
            // counts as not landscape.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        bottom =
                            if (fragment.viewModel
                                    .isLandscape() == true
                            ) 50.dp else 10.dp
                    ),
                contentAlignment = Alignment.BottomCenter
            ) {

                // BottomCenter alignment places toasts just above that inset.
                ToastHost(toastHostState)
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
