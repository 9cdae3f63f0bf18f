/*
 * Downloads a PDF from a URL built on the config base URL into a local file, then sets the
 * matching downloaded flag in the offline config. The parent directory is created first, and the
 * download is abandoned with a logged error if it cannot be made. The request runs through
 * OkCallback, and a successful body is streamed into the file.
 */
package unnamed

import android.util.Log

import com.dynatrace.android.callback.OkCallback
import com.callarix.block_common_models.OfflineModeConfig
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.Utils
import com.callarix.holidays.viewmodel.MainViewModel

import java.io.File
import java.io.FileOutputStream

import okhttp3.OkHttpClient
import okhttp3.Request

class PdfDownloadTask(
    private val filePath: String,
    private val viewModel: MainViewModel,
    private val relativeUrl: String,
    private val client: OkHttpClient,
    private val config: OfflineModeConfig
) {
    suspend fun execute() {
        val file = File(filePath)
        file.parentFile?.let {
            if (!it.exists()) {
                if (!it.mkdirs()) {
                    ErrorLogger.logError("Failed to create directory: ", it.absolutePath, viewModel.className)
                    // Returning here skips the request entirely.
                    return
                }
                Log.i(viewModel.className, "Directory created: ${it.absolutePath}")
            }
        }
        val absoluteUrl = Utils.formatUrl(CommonConstants.CONFIG_BASE_URL, relativeUrl)
        val request = Request.Builder().url(absoluteUrl).build()
        val response = OkCallback.execute(client.newCall(request))
        if (response.isSuccessful) {
            // FileOutputStream replaces any existing contents, and use closes both streams even if
            // the copy throws.
            response.body?.let { body ->
                FileOutputStream(file).use { outputStream ->
                    body.byteStream().use { inputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
                // Only the first matching substring sets a flag, checked in this order; a URL
                // matching none still leaves the file written with no flag set, and a null config
                // section is skipped.
                if(absoluteUrl.contains("belfastpdf")){
                    config.jet2MenuBelfast?.belfastMenuMagazineDownloaded = true
                }else if(absoluteUrl.contains("menupdf")){
                    config.jet2MenuUK?.isUKMenuMagazineDownloaded = true
                }else if(absoluteUrl.contains("jet2Shoppdf")){
                    config.jet2Shop?.shopMagazineDownloaded = true
                }
            } ?: Log.e(viewModel.className, "Response body is null")
        } else {
            Log.e(viewModel.className, "Failed to download PDF: ${response.message}")
            response.close()
        }
    }
}
