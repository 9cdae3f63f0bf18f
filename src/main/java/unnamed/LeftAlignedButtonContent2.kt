/*
 * Lays out a button row as a leading icon, a text label and a trailing icon, using the theme's
 * bodyMedium style and onPrimary color for the text. When weighted is true a spacer pushes the
 * trailing icon to the row's far end; otherwise it follows the text directly. invoke forwards the
 * row scope, composer and flags to the stored lambda.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.callarix.custom_elements.components.text.Jet2Text
import kotlin.jvm.functions.Function3

class LeftAlignedButtonContent2(
    private val leadingIcon: Painter,
    private val text: String,
    private val weighted: Boolean,
    private val trailingIcon: Painter
) : Function3<RowScope, Composer, Int, Unit> {
    private val content: @Composable RowScope.() -> Unit = {
        val modifier1 = Modifier.padding(end = 6.dp).size(20.dp)
        Icon(
            painter = leadingIcon,
            contentDescription = "",
            modifier = modifier1,
        )
        Jet2Text(
            text = text,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onPrimary,
        )
        if (weighted) {
            // weight needs the RowScope receiver; as the only weighted child, the spacer takes all
            // leftover width.
            Spacer(modifier = Modifier.weight(1f))
        }

        val modifier2 = Modifier.padding(start = 6.dp).size(20.dp)

        Icon(
            painter = trailingIcon,
            contentDescription = "",
            modifier = modifier2,
        )
    }

    // A compiled composable lambda takes the composer and change flags as extra arguments.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        (content as Function3<RowScope, Composer, Int, Unit>).invoke(p1, p2, p3)
    }
}
