/*
 * Callback whose kind picks one of two jobs. Kind 0 sets an accessibility description for a
 * travel-document field from its label and two text states. Any other kind builds a
 * YouTubePlayerView and initializes it with a lifecycle, fallbackLabel and two callbacks.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.LifecycleOwner
import com.callarix.block_common_models.personal_details.TravelDocumentSection
import com.callarix.block_youtube_player.views.YouTubePlayerView
import com.callarix.ui_homescreen.utility.YoutubePlayerInitializer

class TravelDocSemanticsLambda(
    private val kind: Int,
    private val fallbackLabel: String,
    private val first: Any?,
    private val firstState: Any?,
    private val secondState: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val section = first as TravelDocumentSection?
                val firstTextState = firstState as MutableState<String>
                val secondTextState = secondState as MutableState<String?>
                val semanticsPropertyReceiver = arg as SemanticsPropertyReceiver
                // The label falls back to fallbackLabel when section or its label is null. An
                // empty first text, a null second text and any blank part drop out, and the rest
                // join with spaces. For example, label "Passport", first "" and second null give
                // just "Passport".
                val description = listOf(
                    section?.travelDocNumberLabel ?: fallbackLabel,
                    firstTextState.value.takeIf { it.isNotEmpty() },
                    secondTextState.value ?: ""
                ).filterNotNull().filter { it.isNotBlank() }.joinToString(" ")
                semanticsPropertyReceiver.contentDescription = description
                Unit
            }
            else -> {
                val lifecycleOwner = first as LifecycleOwner
                val firstCallback = firstState as () -> Unit
                val secondCallback = secondState as () -> Unit
                val context = arg as Context
                // also returns the view itself, so the caller receives the player view after it
                // has been initialized.
                YouTubePlayerView(context).also { youTubePlayerView ->
                    YoutubePlayerInitializer.initialize(
                        lifecycleOwner.lifecycle,
                        youTubePlayerView,
                        fallbackLabel,
                        firstCallback,
                        secondCallback
                    )
                }
            }
        }
    }
}
