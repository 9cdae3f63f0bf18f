/*
 * Casts the extension to BeforeTestExecutionCallback and calls its beforeTestExecution with the
 * given context.
 */
package unnamed

import org.junit.jupiter.api.extension.BeforeTestExecutionCallback
import org.junit.jupiter.api.extension.Extension
import org.junit.jupiter.api.extension.ExtensionContext
import org.junit.jupiter.engine.descriptor.TestMethodTestDescriptor

class `BeforeTestCallbackRunner` : TestMethodTestDescriptor.b {
    override fun a(extension: Extension, context: ExtensionContext) {
        val segmentType = TestMethodTestDescriptor.SEGMENT_TYPE
        ((extension as BeforeTestExecutionCallback).beforeTestExecution(context))
    }
}
