/*
 * Prepares a Glide drawable request by setting a load timeout and attaching a listener. The
 * listener reports success or failure through the given callbacks and Compose states, and the
 * builder is returned so the caller can keep chaining.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import com.bumptech.glide.RequestBuilder
import com.callarix.ui_smart_search.ui.compose.InspirationalImageRequestListener

class GlideRequestConfigurer(
    private val showPlaceholder: Boolean,
    private val onLoadSuccess: (Any?) -> Unit,
    private val onLoadFailure: (Any?) -> Unit,
    private val loadedState: MutableState<*>,
    private val failedState: MutableState<*>
) : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {
    override fun invoke(requestBuilder: RequestBuilder<Drawable>): RequestBuilder<Drawable> {
        // Glide takes this timeout in milliseconds, so 6_000 is six seconds. listener() replaces
        // any listener already set on the builder, unlike addListener().
        return requestBuilder.timeout(6_000)
            .listener(
                InspirationalImageRequestListener(
                    showPlaceholder = showPlaceholder,
                    onLoadSuccess = onLoadSuccess,
                    onLoadFailure = onLoadFailure,
                    loadedState = loadedState,
                    failedState = failedState
                )
            )
    }
}
