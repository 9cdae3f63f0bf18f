/*
 * Gives Glide's list preloader one model per adapter position and a drawable request for each
 * model, both derived through the accessor and transform held in PreloaderData.
 */
package unnamed

import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

class GlidePreloadProvider<DataT : Any>(
    val requestManager: RequestManager,
    val data: PreloaderData<DataT>,
) : ListPreloader.PreloadModelProvider<DataT> {
    override fun getPreloadItems(position: Int): List<DataT> {
        val items = mutableListOf<DataT>()
        // Exactly one item per position, in a new list on each call.
        items.add(data.dataAccessor(position))
        return items
    }

    override fun getPreloadRequestBuilder(item: DataT): RequestBuilder<*> =
        data.requestBuilderTransform(item, requestManager.asDrawable())
}
