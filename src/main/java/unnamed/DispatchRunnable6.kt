/*
 * Runs one of three callbacks, picking the branch by kind and casting first and second to the
 * types that branch expects; an unmatched kind and argument pair fails with a ClassCastException.
 */
package unnamed

import android.graphics.Typeface

import androidx.core.content.res.ResourcesCompat
import androidx.media3.exoplayer.source.ads.AdsMediaSource

import com.adobe.marketing.mobile.internal.eventhub.EventHubError

/**
 * Runs one of several posted tasks, chosen by [kind].
 */
class DispatchRunnable6(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> (this.first as AdsMediaSource).n.stop(
                this.first, this.second as AdsMediaSource.c
            )

            // A null callback makes the safe call skip the invoke, so second is then never cast.
            1 -> (this.first as ((EventHubError) -> Unit)?)?.invoke(
                this.second as EventHubError
            )

            else -> (this.first as ResourcesCompat.FontCallback).onFontRetrieved(this.second as Typeface)
        }

    }
}
