/*
 * Suspending helper that calls the PDF download handler with three null arguments.
 */
package unnamed

import com.callarix.holidays.viewmodel.MainViewModel

suspend fun handleDownloadPdfContinuation(model: MainViewModel) {
    model.handleDownloadPdf(null, null, null)
}
