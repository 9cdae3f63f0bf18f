/*
 * Handles the system broadcast sent when a download finishes. It looks up the finished file's URI
 * and MIME type, then saves the URI in a preference key picked by matching the download ID against
 * the IDs that FileDownloader stored in InspirationalVideoDataId. It then rebroadcasts the result
 * inside the app. The match only succeeds while those IDs are still held in memory from the
 * enqueue calls.
 */
package com.callarix.ui_homescreen.inspirational_download_service

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.callarix.flow_storage.pref.SharedPrefUtils

class DownloadCompleteReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // -1 is the default given to getLongExtra, so it marks a broadcast that carries no
            // download ID.
            if (downloadId != -1L) {
                val downloadManager = context?.getSystemService(DownloadManager::class.java)
                val uri = downloadManager?.getUriForDownloadedFile(downloadId)
                val mimeType = downloadManager?.getMimeTypeForDownloadedFile(downloadId)

                // A preference is written only for a resolved URI whose MIME type contains
                // "video", ignoring case. Stored IDs still at -1 can never match, because
                // downloadId was already checked against -1.
                if (uri != null && mimeType?.contains("video", true) == true) {
                    // There is no else branch, so a finished video whose ID matches none of the
                    // three is not stored, though it is still rebroadcast below.
                    when (downloadId) {
                        InspirationalVideoDataId.MOBILE_VIDEO_ID -> {
                            SharedPrefUtils.putPref(
                                "downloaded_inspirational_mobile_video_uri",
                                uri.toString()
                            )
                        }

                        InspirationalVideoDataId.PORTRAIT_VIDEO_ID -> {
                            SharedPrefUtils.putPref(
                                "downloaded_inspirational_portrait_video_uri",
                                uri.toString()
                            )
                        }

                        InspirationalVideoDataId.LANDSCAPE_VIDEO_ID -> {
                            SharedPrefUtils.putPref(
                                "downloaded_inspirational_landscape_video_uri",
                                uri.toString()
                            )
                        }
                    }
                }

                // This runs for every finished download, including non-video ones, and forwards
                // the URI text and the MIME type as extras to in-app listeners.
                val completeIntent = Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                completeIntent.putExtra("downloaded_file_uri", uri.toString())
                completeIntent.putExtra("mime_type", mimeType)
                context?.let {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(completeIntent)
                }
            }
        }
    }
}
