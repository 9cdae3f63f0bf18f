/*
 * Closes the dialog before starting the viewer from the given context, so the dialog is gone
 * whether or not the start succeeds.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.callarix.block_doc_reader.ui.activity.DocumentViewerActivity
import com.callarix.ui_webviewkit.ui.fragment.WebViewFragment
import java.io.File

/** "View" of the download-finished dialog: opens the downloaded PDF in the app's document viewer. */
class DownloadOpenListener(
    val fragment: WebViewFragment,
    val context: Context,
    val file: File,
    val uri: Uri
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // The extras describe the file two ways: the URI string as pdfUrl and the absolute path as
        // local_file, with its name as title and local set to true.
        context.startActivity(
            Intent(context, DocumentViewerActivity::class.java)
                .putExtra("pdfUrl", uri.toString())
                .putExtra("title", file.name)
                .putExtra("local", true)
                .putExtra("local_file", file.absolutePath)
        )
    }
}
