/*
 * Runs block and throws IllegalStateException if its result is null.
 */
package unnamed

import org.junit.jupiter.api.function.Executable

class NotNullInvokeExecutable(val block: () -> kotlin.Any?) : Executable {

    override fun execute() {
        checkNotNull(block.invoke()) { "invoke(...) must not be null" }
    }

}
