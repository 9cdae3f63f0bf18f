/*
 * A composable loader body. It fills the available space and centres a circular progress indicator
 * that shows spinnerText. It can optionally be lifted 64dp upward so the spinner sits higher on
 * screen.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.callarix.block_common_utils.ComposeDimen
import com.callarix.custom_elements.components.loader.Jet2CircularProgressIndicator

class MyJet2LoaderContent(
    private val includeGlobalOffset: Boolean,
    private val spinnerText: String,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .then(if (includeGlobalOffset) Modifier.offset(y = (-64).dp) else Modifier)
                .padding(ComposeDimen.dp_16),
            contentAlignment = Alignment.Center,
        ) {
            Jet2CircularProgressIndicator(spinnerText)
        }
    }
}
