package unnamed

import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * An input of the wrong type for the mode throws ClassCastException.
 */
class GridSpanAndUiModeLambda(private val mode: Int) : (Any?) -> Any? {
    // Mode 0 spans the whole grid line; any other mode tells whether night mode is on
    override fun invoke(input: Any?): Any? = when (mode) {
        // maxLineSpan makes the item fill every column of its line.
        0 -> GridItemSpan((input as LazyGridItemSpanScope).maxLineSpan)
        else -> ((input as Resources).configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}
