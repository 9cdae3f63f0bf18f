/*
 * Renders the mobile close control for a bottom sheet: a centred, icon-only button link whose
 * click animates the shared SheetState closed in the caller's coroutine scope and then calls
 * onDismiss. The caller must pass the same scope and SheetState that drive the sheet, because the
 * dismiss check reads that state after hiding.
 */
package com.callarix.custom_elements.components.bottom_sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.buttonlink.ButtonLinkState
import com.callarix.custom_elements.components.buttonlink.ButtonLinkType
import com.callarix.custom_elements.components.buttonlink.Jet2ButtonLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Used as a composable slot by calling the instance like a function; description is the icon's
 * accessibility text, since the visible label is empty.
 */
class ContainerMobileContentLambda(
    private val description: String,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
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
            Jet2ButtonLink(label = "",
                onClick = {
                    // Hide the sheet first, then dismiss once it is no longer visible
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        // The completion handler also runs if hide() is cancelled, for example by
                        // a new drag, so onDismiss fires only when the sheet really ended up
                        // hidden.
                        if (!sheetState.isVisible) {
                            onDismiss()
                        }
                    }
                },
                leadingIcon = R.drawable.ic_cross,
                contentDescription = description,
                buttonLinkType = ButtonLinkType.ButtonLinkSecondary,
                buttonLinkState = ButtonLinkState.None)
        }
    }
}
