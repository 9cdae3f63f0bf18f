/*
 * Decoration for a text field that shows the inner field across the full width, inset 14 dp left
 * and right and 12 dp top and bottom. The field is centred vertically against the start edge.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun TextFieldDecoratorLambda(innerTextField: @Composable (() -> Unit)) {
    Box(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 12.dp),
        contentAlignment = Alignment.CenterStart
    ) { innerTextField() }
}
