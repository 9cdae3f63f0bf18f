/*
 * Draws the shared drag handle centred in a full-width white strip; being private, it can be
 * called only from this file.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.callarix.ui_smart_search.ui.compose.DragHandleUI

@Composable
private fun DragHandleComposable() {
    Box(
        Modifier
            .fillMaxWidth()
            .background(Color.White), contentAlignment = Alignment.Center
    ) {
        // DragHandleUI draws the handle itself, while the Box supplies width, background and
        // centring.
        DragHandleUI()
    }
}
