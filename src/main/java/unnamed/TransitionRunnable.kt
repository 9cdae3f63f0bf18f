/*
 * Runs one of two deferred calls chosen by variant, holding its three arguments untyped and
 * casting them back at run time.
 */
package unnamed

import android.graphics.Rect
import android.util.Pair
import android.view.View
import androidx.fragment.app.FragmentTransitionImpl
import androidx.media3.common.util.Assertions
import androidx.media3.exoplayer.MediaSourceList
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource

class TransitionRunnable(
  private val first: Any?,
  private val second: Any?,
  private val variant: Int,
  private val third: Any?
) : Runnable {
  override fun run() {
    when (variant) {
      // Variant 0: first must be a FragmentTransitionImpl and third a Rect; second may be null.
      0 -> (first as FragmentTransitionImpl).getBoundsOnScreen((second as View?), (third as Rect))
      else -> with (first as MediaSourceList.a_2) {
        val pair = second as Pair<*, *>
        val mediaLoadData = third as MediaLoadData
        `this$0`.h.onUpstreamDiscarded(
          pair.first as Int,
          Assertions.checkNotNull(pair.second as MediaSource.MediaPeriodId?),
          mediaLoadData
        )
      }
    }
  }
}
