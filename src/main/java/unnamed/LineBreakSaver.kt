@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.style.LineBreak
import kotlin.jvm.functions.Function1

/**
 * Restores a [LineBreak] from its saved Int value.
 */
class LineBreakSaver : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Throws if the saved value is not an Int.
        return LineBreak(value as Int)
    }
}
