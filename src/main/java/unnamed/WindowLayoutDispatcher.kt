/*
 * Passes layoutInfo to accept on the wrapper's c when run, so the delivery can be handed to any
 * executor as a Runnable.
 */
package unnamed

import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo

class WindowLayoutDispatcher(
    private val windowLayoutChangeCallbackWrapper: SidecarWindowBackend.WindowLayoutChangeCallbackWrapper,
    private val layoutInfo: WindowLayoutInfo
) : Runnable {
    override fun run() {
        windowLayoutChangeCallbackWrapper.c.accept(layoutInfo)
    }
}
