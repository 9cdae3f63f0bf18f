package unnamed

import androidx.compose.foundation.text.input.TextFieldCharSequence

/**
 * Method reference for checking content equality
 */
class TextFieldContentEqualsFunction {
    companion object {
        /**
         * An unbound reference, so the receiver is passed as the first of its two arguments.
         */
        val contentEqualsInstance = TextFieldCharSequence::contentEquals
    }
}
