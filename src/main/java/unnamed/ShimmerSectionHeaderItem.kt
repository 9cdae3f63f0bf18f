/*
 * Lazy list item content that draws a SectionHeader with its default arguments.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.callarix.ui_homescreen.ui.fragment.homev2.SectionHeader

internal val ShimmerSectionHeaderItem: @Composable LazyItemScope.() -> Unit = {
    SectionHeader()
}
