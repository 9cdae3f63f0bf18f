/*
 * Reacts to the download manager's completion broadcast for the WebViewFragment that registered
 * it. Each completion first raises the fragment's stored document count. The finished download is
 * then looked up by its id. A successful PDF is offered in a view-or-cancel dialog, but only while
 * the fragment's activity is alive. A download whose status is not successful shows an error toast
 * instead.
 */
package com.callarix.ui_webviewkit.ui.fragment

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.callarix.block_common_utils.Utils
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.ui_webviewkit.R
import java.io.File
import unnamed.DownloadCancelListener
import unnamed.DownloadOpenListener

class DownloadSuccessReceiver(private val view: WebViewFragment) :
    BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The id selects the single download row that is queried below to read its status and
        // local URI.
        val referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
            // The count rises before the status is read, so failed downloads and downloads that
            // are not PDFs are counted as well.
            view.updateHolydayDocCount()
            val query = DownloadManager.Query()
            query.setFilterById(referenceId)
            val cursor = downloadManager.query(query)
            // When no row matches the id, neither the dialog nor the error toast appears, and the
            // cursor is still closed below.
            if (cursor.moveToFirst()) {
                if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                    val uriString = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                    val uri = Uri.parse(uriString)
                    val file = File(uri.path!!)
                    file.setReadable(true)
                    // The dialog needs a live activity. When the fragment is detached or its
                    // activity is finishing, a successful download produces no dialog.
                    if (view.activity != null && !view.requireActivity().isFinishing) {
                        // Only paths containing .pdf get the dialog; any other successful download
                        // shows nothing.
                        if (uri.path?.contains(".pdf") == true) {
                            Jet2AlertDialog.showDialog(
                                context,
                                R.string.download_document_successfully_dialog_title,
                                R.string.download_document_description,
                                R.string.view_downloaded_document_dialog_button,
                                R.string.view_downloaded_document_dialog_cancel_button,
                                DownloadOpenListener(
                                    view,
                                    context,
                                    file,
                                    uri
                                ),
                                DownloadCancelListener()
                            )
                        }
                    }
                } else {
                    Utils.showToast(
                        context,
                        context.getString(R.string.download_document_error_msg)
                    )
                }
            }
            cursor.close()
        }
    }
}
