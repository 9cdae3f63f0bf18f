/*
 * Places a toast host at the bottom center of a full-size box, raised from the bottom edge by an
 * inset that depends on the fragment view model's isLandscape flag. The toasts it shows are driven
 * by the toast host state given to the constructor.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.custom_elements.components.toast.ToastHost
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment

class ToastHostContent2(
    val fragment: MyJet2OffersFragment,
    val toastHostState: Jet2ToastHostState
) {
    @Composable
    operator fun invoke(snackbarHostState: SnackbarHostState) {
            // The bottom inset is 50dp in landscape and 10dp otherwise.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        bottom =
                            if (fragment.viewModel
                                    .isLandscape == true
                            ) 50.dp else 10.dp
                    ),
                contentAlignment = Alignment.BottomCenter
            ) {

                ToastHost(toastHostState)
            }
    }

}
