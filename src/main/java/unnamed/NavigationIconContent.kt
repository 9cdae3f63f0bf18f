package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.callarix.ui_homescreen.ui.composables.`ComposableSingletons$ChecklistTopBarKt`

@Composable
fun NavigationIconContent(modifier: Modifier, onClick: () -> Unit) {
    // The button is 44dp wide and fills the available height, and these sizes are chained after
    // whatever the caller's modifier sets.
    IconButton(
        onClick = { onClick() },
        modifier = modifier
            .width(44.dp)
            .fillMaxHeight(),
        content = `ComposableSingletons$ChecklistTopBarKt`.`lambda$491180352`
    )
}
