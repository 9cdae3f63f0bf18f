/*
 * Hosts a composable chosen by reflection from a class name and method name. It pads the content
 * by the given inner padding and calls the method with one entry of params, picked by the current
 * preview index.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.ComposableInvoker

@Composable
fun ComposablePreviewContent(
    javaClassName: String,
    methodName: String,
    params: Array<Any?>,
    previewIndex: MutableIntState,
    innerPadding: PaddingValues
) {
    Box(
        modifier = Modifier.padding(innerPadding), // apply padding here
        contentAlignment = Alignment.TopStart
    ) {
        // previewIndex must stay within the bounds of params, or the array read throws. Because
        // intValue is read during composition, changing the index recomposes this box with the new
        // parameter.
        ComposableInvoker.invokeComposable(
            javaClassName,
            methodName,
            currentComposer,
            params[previewIndex.intValue]
        )
    }
}
