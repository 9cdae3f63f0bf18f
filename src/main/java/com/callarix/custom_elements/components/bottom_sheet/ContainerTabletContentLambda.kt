/*
 * Renders the tablet close control: the same centred cross-icon button link as the mobile version,
 * but a click calls onDismiss at once without animating any sheet state, so the caller alone
 * decides how the container closes.
 */
package com.callarix.custom_elements.components.bottom_sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.buttonlink.ButtonLinkState
import com.callarix.custom_elements.components.buttonlink.ButtonLinkType
import com.callarix.custom_elements.components.buttonlink.Jet2ButtonLink

class ContainerTabletContentLambda(
    private val description: String,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(9.dp),
            contentAlignment = Alignment.Center
        ) {

            // The label is empty, so description is the only text this control exposes for
            // accessibility.
            Jet2ButtonLink(label = "",
                onClick = {
                    onDismiss()
                },
                leadingIcon = R.drawable.ic_cross,
                contentDescription = description,
                buttonLinkType = ButtonLinkType.ButtonLinkSecondary,
                buttonLinkState = ButtonLinkState.None)
        }
    }
}
