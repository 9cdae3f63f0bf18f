/*
 * Wraps an image download result: on success it hands the bitmap to the caller and then caches it
 * under the given key, and on failure it logs a warning and passes the exception on. The caller
 * gets exactly one result either way.
 */
package unnamed

import android.graphics.Bitmap
import com.adobe.marketing.mobile.messaging.ContentCardImageManager
import com.adobe.marketing.mobile.services.Log

class ImageDownloadCallback(
    private val imageUrl: String,
    private val cacheKey: String,
    private val onResult: (Result<Bitmap>) -> Unit
) : (Result<Bitmap>) -> Unit {
    override fun invoke(result: Result<Bitmap>) {
        if (result.isSuccess) {
            val bitmap = result.getOrThrow()
            // The caller is notified before caching, so a failed cache write only logs a warning
            // and never changes the result.
            onResult(Result.success(bitmap))
            val cached = ContentCardImageManager.cacheImage(bitmap, imageUrl, cacheKey)
            
            if (!cached) {
                Log.warning(
                    "Messaging",
                    ContentCardImageManager.a,
                    "downloadAndCacheImageBitmap - Image downloaded but failed to cache the image from url: $imageUrl"
                )
            }
        }
        // This only runs for a failed Result, because a successful one has no exception.
        result.exceptionOrNull()?.let {
            Log.warning(
                "Messaging",
                ContentCardImageManager.a,
                "downloadAndCacheImageBitmap - Unable to download image from url: $imageUrl"
            )
            onResult(Result.failure(it))
        }
    }
}
