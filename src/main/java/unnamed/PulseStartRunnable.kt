/*
 * Starts the indicator's animator and then marks the indicator ready and running.
 */
package unnamed

import com.callarix.block_logger.Jet2Log
import com.callarix.block_widget.Jet2PulseProgressIndicator

internal class PulseStartRunnable(val indicator: Jet2PulseProgressIndicator) : Runnable {
   override fun run() {
      try {
         // If the animator is null or start throws, both flags stay unchanged and the stack trace
         // is logged.
         this.indicator.animator!!.start()
         this.indicator.ready = true
         this.indicator.running = true
      } catch (e: Exception) {
         Jet2Log.Log.e(e.stackTraceToString())
      }

   }
}
