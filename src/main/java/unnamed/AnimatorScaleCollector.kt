/*
 * Runs as the body of a flow. The observer is registered before the first channel read and removed
 * in a finally block. That removal happens whether collection ends because the channel closes,
 * because the collector is cancelled, or because a downstream emit throws.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the current animator duration scale each time [changes] receives a signal,
 * keeping [contentObserver] registered while collecting.
 */
class AnimatorScaleCollector(
    resolver: ContentResolver,
    uri: Uri,
    contentObserver: ContentObserver,
    changes: Channel<Unit>,
    context: Context,
) : suspend (FlowCollector<Float>) -> Unit {
    @JvmField
    val resolver: ContentResolver = resolver

    @JvmField
    val uri: Uri = uri

    @JvmField
    val contentObserver: ContentObserver = contentObserver

    @JvmField
    val changes: Channel<Unit> = changes

    @JvmField
    val context: Context = context

    override suspend fun invoke(collector: FlowCollector<Float>) {
        resolver.registerContentObserver(uri, false, contentObserver)
        try {
            // Suspends until the channel yields an element, so nothing is emitted before the first
            // signal; the loop ends only when the channel is closed.
            for (change in changes) {
                // Falls back to 1.0 when the global setting is absent; the read uses context's
                // resolver rather than the resolver field.
                collector.emit(Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f))
            }
        } finally {
            resolver.unregisterContentObserver(contentObserver)
        }
    }
}
