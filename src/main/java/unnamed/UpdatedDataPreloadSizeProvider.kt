/*
 * Gives Glide's list preloader the same size for every item, taken from updatedData at each
 * request.
 */
package unnamed

import com.bumptech.glide.ListPreloader

internal class UpdatedDataPreloadSizeProvider<DataT : Any>(
private val updatedData: PreloaderData<DataT>,
) : ListPreloader.PreloadSizeProvider<DataT> {
    override fun getPreloadSize(item: DataT, adapterPosition: Int, perItemPosition: Int): IntArray {
        return updatedData.size.toIntArray()
    }
}
