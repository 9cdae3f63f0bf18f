package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.callarix.ui_homescreen.ui.fragment.homev2.BottomSheetContent

// Dialog body shown on tablets: the bottom sheet content laid out in a column.
class HomeBottomSheetContent(
    val title: kotlin.String,
    val subTitle: kotlin.String,
    val onDismiss: () -> kotlin.Unit,
) {

    @Composable
    operator fun invoke() {
        Column {
            // Keyed on onDismiss, so the same wrapper lambda survives recompositions and
            // BottomSheetContent gets an unchanged argument.
            val dismiss = remember(onDismiss) { { onDismiss() } }
            BottomSheetContent(title, subTitle, dismiss)
        }
    }

}
