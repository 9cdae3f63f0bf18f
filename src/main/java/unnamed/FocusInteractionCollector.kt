package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle

/** Emits [interaction] into [source], then disposes [handle] if there is one. */
internal fun focusInteractionCollector(
    source: MutableInteractionSource,
    interaction: FocusInteraction,
    handle: DisposableHandle?
): suspend CoroutineScope.() -> Unit = {
    source.emit(interaction)
    handle?.dispose()
}
