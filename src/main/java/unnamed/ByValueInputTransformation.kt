@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer

/**
 * [InputTransformation] that passes the original and the proposed text to [transformation]
 * and keeps, reverts or replaces the buffer's text according to the result.
 */
public class ByValueInputTransformation public constructor(
    public val transformation: ((
        currentValue: CharSequence,
        proposedValue: CharSequence,
    ) -> CharSequence),
) : InputTransformation {
    override fun TextFieldBuffer.transformInput() {
        val newBuffer = toTextFieldCharSequence()
        val newValue =
            transformation(originalValue, newBuffer)
        // The proposed text was returned as is, so the buffer's changes stay.
        if (newValue === newBuffer) return
        // Identity, not content, decides the path. Only the original instance reverts the buffer,
        // and an equal copy goes through setTextIfChanged.
        if (newValue === originalValue) {
            revertAllChanges()
        } else {
            setTextIfChanged(newValue)
        }
    }

    /**
     * Two instances are equal only when they hold equal transformation functions.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ByValueInputTransformation) return false
        return transformation == other.transformation
    }

    override fun hashCode(): Int {
        return transformation.hashCode()
    }

    override fun toString(): String = "InputTransformation.byValue(transformation=$transformation)"
}
