/*
 * Feeds Glide preloading for a Compose list. Each get builds a sized drawable request for the item
 * at the index, then tells the preloader that this index scrolled into view. The Compose library
 * later loads the returned request.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.geometry.Size
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.integration.compose.GlidePreloadingData

class PreloadData<DataT : Any>(
  override val size: Int,
  val indexToData: (Int) -> DataT?,
  val requestManager: RequestManager,
  val packedSize: Size,
  val scrollPreloadCount: Int?,
  val preloader: ListPreloader<DataT>,
  val requestTransform: (model: DataT?, request: RequestBuilder<Drawable>) -> RequestBuilder<Drawable>,
) : GlidePreloadingData<DataT> {
  @Composable
  override fun get(index: Int): Pair<DataT?, RequestBuilder<Drawable>> {
    val data = indexToData(index)
    // The packed size is cut to whole pixels, e.g. 120.7 by 80.2 becomes an override of 120 by 80;
    // requestTransform then gets both the model and this builder.
    val request =
      requestManager
        .asDrawable()
        .override(packedSize.width.toInt(), packedSize.height.toInt())
        .let { requestTransform(data, it) }
    // With no preload count, one item is reported as visible.
    val count = scrollPreloadCount?.toInt() ?: 1
    // The effect runs again only when one of these keys changes, so recomposing at the same index
    // does not call onScroll again.
    LaunchedEffect(preloader, packedSize, requestTransform, indexToData, index) {
      preloader.onScroll(/*view         = */ null, /*firstVisibleItem= */ index, /*visibleItemCount= */ count, /*totalItemCount  = */ size)
    }
    return Pair(data, request)
  }
}
