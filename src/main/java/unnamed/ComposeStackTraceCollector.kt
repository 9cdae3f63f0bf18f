/*
 * Builds a Compose stack trace as a list of frames. It first moves the slot writer to the anchor,
 * when one is given, and reads frames from there. It then appends the frames from the error
 * context, whose first frame gets the last writer frame's group offset.
 */
package unnamed

import androidx.compose.runtime.Anchor
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.runtime.tooling.buildTrace

class ComposeStackTraceCollector(
    private val anchor: Anchor?,
    private val writer: SlotWriter,
    private val errorContext: OperationErrorContext
) : () -> List<ComposeStackTraceFrame> {
    override fun invoke(): List<ComposeStackTraceFrame> {
        if (anchor != null) {
            // The seek must come before buildTrace so that the trace starts at the anchored group
            // and not at the writer's current position.
            writer.seek(anchor)
        }
        val frames = writer.buildTrace()
        val lastOffset = frames.lastOrNull()?.groupOffset
        val errorExtras = errorContext.buildStackTrace(lastOffset)

        // Patch the first error frame with the group offset
        val patchedExtras = if (lastOffset != null && errorExtras.isNotEmpty()) {
            val first = errorExtras.first().copy(groupOffset = lastOffset)
            listOf(first) + errorExtras.drop(1)
        } else errorExtras

        // The writer frames come first, followed by the error-context frames.
        return frames + patchedExtras
    }
}
