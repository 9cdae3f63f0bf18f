/*
 * Serves as a two-argument callback whose job is fixed by kind: kind 0 renders an empty box that
 * fills the width and wraps its height, and any other kind shows a banner built from a Context and
 * DisplayArgs.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.urbanairship.android.layout.display.DisplayArgs
import com.urbanairship.android.layout.ui.BannerLayout
import kotlin.jvm.functions.Function2

class BannerContent(private val kind: Int) : Function2<Any, Any, Any> {
    private val content: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
            content = {})
    }

    override fun invoke(p1: Any, p2: Any): Any {
        // Any kind other than 0 takes the banner branch; each branch casts p1 and p2 to its own
        // types, so wrong arguments throw ClassCastException.
        if (kind == 0) {
            // A compiled composable lambda takes the composer and change flags as arguments.
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Unit>).invoke(p1 as Composer, p2 as Int)
        } else {
            val ctx = p1 as Context
            val args = p2 as DisplayArgs
            BannerLayout(ctx, args).display()
        }
        return Unit
    }
}
