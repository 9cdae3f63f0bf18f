/*
 * Dispatches on caseIndex to one of four actions, casting the captured target and the argument to
 * the types each case expects; a wrong type throws ClassCastException. Cases 0 and 1 return Unit,
 * case 2 returns an Int index and the default case returns a Boolean.
 */
package unnamed

import android.view.SurfaceView
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.callarix.ui_homescreen.databinding.FlightsTabFragmentLegacyBinding
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragmentLegacy

class FlightUiActionFunction(
    private val target: Any,
    private val caseIndex: Int,
) : Function1<Any?, Any> {
    override operator fun invoke(p0: Any?): Any {
        when (caseIndex) {
            0 -> {
                val fragment = target as FlightsTabFragmentLegacy
                val destination = p0 as CharSequence
                // A null binding makes the safe-call chain skip the text update.
                val binding = fragment.viewBinding as FlightsTabFragmentLegacyBinding?
                binding?.inBoundItem?.txtFlightTo?.text = destination
                return Unit
            }
            1 -> {
                val player: Player = target as ExoPlayer
                val surface = p0 as SurfaceView
                player.volume = 0f
                player.setVideoSurfaceView(surface)
                return Unit
            }
            2 -> {
                val itemProvider = (target as LazyItemProviderNode).itemProviderLambda()
                val itemCount = itemProvider.itemCount
                // With zero items the range is 0..-1, so the loop is skipped and -1 results; when
                // keys repeat, the first equal key wins.
                val itemIndex = IntRange(0, itemCount-1)
                for(i in itemIndex) {
                    val key = itemProvider.getKey(i)
                    if (key == p0) return i
                }
                return -1
            }
            else -> {
                return (target as Collection<*>).contains(p0)
            }
        }
    }
}
