/*
 * Packs several unrelated one-argument callbacks into one class: kind picks the branch and
 * captured is the value that branch casts and works on. Branches set semantics or view text, build
 * a video surface, raise a flag, fill a serial descriptor, test membership, update a home panel or
 * toggle a text substitution. A captured value or argument of the wrong type fails at the cast.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.media3.common.C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
import androidx.media3.exoplayer.ExoPlayer
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragmentLegacy
import com.callarix.ui_homescreen.ui.fragment.SingleAppHomePanelFragment
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class SwitchedFunction1(
    val captured: Any?,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val description = captured as String
            val semantics = p1 as SemanticsPropertyReceiver
            semantics.contentDescription = description
            Unit
        }
        1 -> {
            val fragment = captured as FlightsTabFragmentLegacy
            val text = p1 as CharSequence
            // If the binding or any nested view is null, the text is not set and nothing fails.
            fragment.viewBinding?.inBoundItem?.txtFlightFrom?.text = text
            Unit
        }
        2 -> {
            val player = captured as ExoPlayer
            val context = p1 as Context
            // Each call creates a new SurfaceView, attaches it to the player with cropping scale
            // mode and returns it.
            val surfaceView = SurfaceView(context)
            player.setVideoSurfaceView(surfaceView)
            player.videoScalingMode = VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            surfaceView
        }
        3 -> {
            val showFullscreen = captured as MutableState<Boolean>
            // The argument is only type-checked; the state becomes true whatever its value.
            p1 as Boolean
            showFullscreen.value = true
            Unit
        }
        4 -> {
            val parent = captured as SealedClassSerializer<*>
            val classSerialDescriptorBuilder = p1 as ClassSerialDescriptorBuilder
            // Each subclass serial name becomes one element with that serializer's descriptor;
            // this branch returns Unit from forEach.
            parent.serialName2Serializer.entries.forEach { (name, value) ->
                classSerialDescriptorBuilder.element(name, value.descriptor)
            }
        }
        5 -> {
            val entities = captured as Array<out Any?>
            // Membership uses equals, so a null argument matches only a null entry.
            entities.contains(p1)
        }
        6 -> {
            val fragment = captured as SingleAppHomePanelFragment
            val result = p1 as ArrayList<*>?

            val showShimmer =  SharedPrefUtils.getPref(
                "show_shimmer", false) as Boolean
            // With the shimmer preference off, this whole block is skipped.
            if (showShimmer) {
                fragment.adjustInspirationalLayoutHeight(fragment.viewBinding)
                // listOf(result).first() is result itself, so this tests for a non-empty list;
                // then, for a logged-out user, baggage visibility is updated on the main thread
                // after 3000 ms.
                if (result != null && listOf(result).first().size > 0) {
                    val isUserLoggedIn = SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false) as Boolean
                    if (!isUserLoggedIn) {
                        Handler(Looper.getMainLooper()).postDelayed(fragment::setBaggageVisibility, 3000L)
                    }
                } else {
                    // Reached for a null or empty result: the inspiration shimmer starts and the
                    // home page content is hidden.
                    val showShimmer =  SharedPrefUtils.getPref(
                        "show_shimmer", false) as Boolean
                    if (showShimmer) {
                        fragment.viewBinding?.smInspirationImageShimmerLayout?.startShimmer()
                        fragment.viewBinding?.lInspirationImageShimmerEffect?.visibility = View.VISIBLE
                        fragment.adjustInspirationalImageHeight(fragment.viewBinding?.inspirationImageLayout)
                        fragment.viewBinding?.clHomePage?.visibility = View.GONE
                    }
                }
            }
            if (result != null && result.isNotEmpty()) {
                val bookings = fragment.bookingViewModel.getAllBooking()
                bookings?.isEmpty()
            }
            Unit
        }
        else -> {
            val node = captured as TextStringSimpleNode
            val showSubstitution = p1 as Boolean
            // With a substitution present the flag is set and semantics, measurement and draw are
            // invalidated, returning true; otherwise it returns false and changes nothing.
            node.textSubstitution?.let {
                it.showingSubstitution = showSubstitution
                node.invalidateSemantics()
                node.invalidateMeasurement()
                node.invalidateDraw()
                true
            } ?: false
        }
    }
}
