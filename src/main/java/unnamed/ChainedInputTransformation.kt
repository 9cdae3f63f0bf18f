/*
 * Joins two input transformations so that edits, semantics and keyboard options go through first
 * and then second. Equality, hashing and text form are built from both parts.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ChainedInputTransformation(
        val first: InputTransformation,
        val second: InputTransformation
) : InputTransformation {
    /**
     * Second's options win; any unspecified values in them are filled from first's, and first's
     * options are used whole when second has none.
     */
    override val keyboardOptions: KeyboardOptions?
        get() = second.keyboardOptions?.fillUnspecifiedValuesWith(first.keyboardOptions)
                ?: first.keyboardOptions

    /**
     * Second runs on the buffer already changed by first, so swapping the two can change the
     * result.
     */
    override fun TextFieldBuffer.transformInput() {
        with(first) { transformInput() }
        with(second) { transformInput() }
    }

    override fun SemanticsPropertyReceiver.applySemantics() {
        with(first) { applySemantics() }
        with(second) { applySemantics() }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false
        other as ChainedInputTransformation
        return first == other.first &&
                second == other.second &&
                keyboardOptions == other.keyboardOptions
    }

    override fun hashCode(): Int =
            32 * (31 * first.hashCode() + second.hashCode()) + (keyboardOptions?.hashCode() ?: 0)

    override fun toString(): String = "$first.then($second)"
}
