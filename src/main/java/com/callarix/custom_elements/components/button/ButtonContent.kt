/*
 * Row contents for the button templates: a label alone, an icon alone, an icon before a label, a
 * label before a trailing icon, and a loader. Each is a RowScope extension, so it is placed inside
 * the button's row. The richer templates reuse the label and icon-and-label pieces.
 */
package com.callarix.custom_elements.components.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.callarix.custom_elements.components.text.Jet2Text

// The contents of Jet2Button's templates: 20 dp icons, 6 dp from the label, in the theme's onPrimary.

@Composable
internal fun RowScope.CenteredButtonLabel(label: String) {
    // The label color comes from the theme's onPrimary, so it follows whichever button scheme
    // wraps it.
    Jet2Text(label, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onPrimary)
}

@Composable
internal fun RowScope.IconOnlyButtonContent(leadingIcon: Painter?) {
    // A null icon leaves the row with nothing in it.
    leadingIcon?.let { Icon(painter = it, contentDescription = "", modifier = Modifier.size(20.dp)) }
}

@Composable
internal fun RowScope.IconTextButtonContent(label: String, leadingIcon: Painter?) {
    // Padding is applied before size, so the 6 dp gap sits outside the 20 dp icon and the label
    // starts 6 dp after the icon.
    leadingIcon?.let { Icon(painter = it, contentDescription = "", modifier = Modifier.padding(end = 6.dp).size(20.dp)) }
    CenteredButtonLabel(label)
}

@Composable
internal fun RowScope.LeftAlignedButtonContent(label: String, fullWidth: Boolean, tailingIcon: Painter?) {
    CenteredButtonLabel(label)
    // With full width the spacer pushes the icon to the far end.
    if (fullWidth) Spacer(Modifier.weight(1f))
    // The start padding puts the 6 dp gap between the label and the trailing icon.
    tailingIcon?.let { Icon(painter = it, contentDescription = "", modifier = Modifier.padding(start = 6.dp).size(20.dp)) }
}

@Composable
internal fun RowScope.LeftAlignedButtonContent2(label: String, fullWidth: Boolean, tailingIcon: Painter?, leadingIcon: Painter?) {
    // Works like LeftAlignedButtonContent, with an optional leading icon before the label.
    IconTextButtonContent(label, leadingIcon)
    if (fullWidth) Spacer(Modifier.weight(1f))
    tailingIcon?.let { Icon(painter = it, contentDescription = "", modifier = Modifier.padding(start = 6.dp).size(20.dp)) }
}

@Composable
internal fun RowScope.LoadingButtonContent() {
    // The row holds only the shared loader slot, with no label.
    loaderSlotComposable()
}
