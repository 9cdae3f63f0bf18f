/*
 * Packages a CircularLayout call, with its stored modifier, radius and content, as a composable
 * lambda.
 */
package unnamed

import androidx.compose.material3.CircularLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class CircularLayoutContent(val radius: Float, val modifier: Modifier, val content: @Composable () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() { CircularLayout(modifier, radius, content) }

}
