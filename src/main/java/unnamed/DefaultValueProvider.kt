/*
 * Returns a fixed default chosen by mode: 0 gives a new null mutable state, 1 and 3 give fixed
 * messages, 2 throws a runtime error, and any other mode gives Unit.
 */
package unnamed

import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.mutableStateOf

class DefaultValueProvider(
    val mode: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                // Each call makes a new state object.
                return mutableStateOf(null)
            }
            1 -> {
                return "Uploading failed"
            }
            2 -> {
                composeRuntimeError("Unexpected call to default provider")
            }
            3 -> {
                return "Failed to read cached asset metadata!"
            }
            else -> {
                return Unit
            }
        }
    }
}
