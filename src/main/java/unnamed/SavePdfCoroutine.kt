/*
 * Suspending save of the PDF viewer's loaded file: copies it to the fragment's created
 * destination, hides progress, then shows a success or failure toast on the main thread from the
 * copy's result.
 */
package unnamed

import android.widget.Toast
import com.callarix.block_common_utils.Jet2FileUtils
import com.callarix.block_doc_reader.R
import com.callarix.block_doc_reader.ui.fragment.PdfViewerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun savePdfCoroutine(fragment: PdfViewerFragment) {
    // Throws if the view model holds no PDF file yet, since the value is force-unwrapped.
    val file = fragment.requireViewModel().pdfFile.value!!
    val flag = Jet2FileUtils.copyFileSourceToDest(
        file,
        fragment.createDirFile()
    )
    fragment.requireViewModel().hideShowProgress(false)
    withContext(Dispatchers.Main) {
        if (flag)
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.file_save_success),
                Toast.LENGTH_SHORT
            ).show()
        else
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.file_save_fail),
                Toast.LENGTH_SHORT
            ).show()

    }
}
