/*
 * Forwards a click handler and loading flag unchanged to the shared LoadingButton composable.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.callarix.custom_elements.components.button.LoadingButton

@Composable
internal fun LoadingButtonWrapper(onClick: () -> Unit, isLoading: Boolean) {
    LoadingButton(onClick, isLoading)
}
