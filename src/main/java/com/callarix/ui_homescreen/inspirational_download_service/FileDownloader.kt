/*
 * Queues inspirational video downloads with the system DownloadManager into the app's external
 * Downloads directory. Each file is named after its URL's last path segment plus ".mp4". A video
 * already present under that name is skipped. Otherwise older files in the directory are deleted
 * and the matching URI preferences are cleared before the request is queued. Each ID returned by
 * enqueue is saved in InspirationalVideoDataId so that DownloadCompleteReceiver can map the
 * finished download back to its preference key.
 */
package com.callarix.ui_homescreen.inspirational_download_service

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.callarix.flow_storage.pref.SharedPrefUtils
import java.io.File

class FileDownloader(private val context: Context) : Downloader {

    /**
     * Fetched once at construction, from the same Context that also resolves the destination
     * directory.
     */
    private val downloadManager = context.getSystemService(DownloadManager::class.java)

    override fun downloadMobileVideo(videoPortraitUrl: String?) {

        val destinationDirectory = Environment.DIRECTORY_DOWNLOADS
        // Turning the File into a string gives its path, which has to match the directory used by
        // setDestinationInExternalFilesDir for the existence check to find the downloaded file.
        val destinationPath = "${context.getExternalFilesDir(destinationDirectory)}"

        if (!videoPortraitUrl.isNullOrEmpty()) {
            val videoPortraitUri = Uri.parse(videoPortraitUrl)
            val videoPortraitFileName = videoPortraitUri.lastPathSegment
            // For example, a URL ending in /media/intro has lastPathSegment "intro", so the check
            // looks for intro.mp4, the same name given to the download request below.
            val isPortraitFileExists = File("$destinationPath/$videoPortraitFileName.mp4").exists()
            if (!isPortraitFileExists) {
                val directory = File(destinationPath)
                // On phones every file in the directory is deleted before a new video is fetched,
                // and the stored mobile URI is set to an empty string.
                val files = directory.listFiles()
                if (files != null) {
                    for (file in files) {
                        file.delete()
                        SharedPrefUtils.putPref("downloaded_inspirational_mobile_video_uri", "")
                    }
                }
                // VISIBILITY_HIDDEN keeps this background download out of the notification shade.
                val portraitDownloadRequest =
                    DownloadManager.Request(videoPortraitUri).setMimeType("video/mp4")
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                        .setDestinationInExternalFilesDir(
                            context,
                            Environment.DIRECTORY_DOWNLOADS, "$videoPortraitFileName.mp4"
                        )
                // DownloadCompleteReceiver compares against this ID to choose the mobile
                // preference key.
                InspirationalVideoDataId.MOBILE_VIDEO_ID = downloadManager.enqueue(portraitDownloadRequest)
            }
        }

    }

    /**
     * Portrait and landscape are handled independently. Each branch deletes every file except the
     * other orientation's video, so one video can be replaced while the other stays on disk.
     */
    override fun downloadTabletVideos(videoPortraitUrl: String?, videoLandscapeUrl: String?) {

        val destinationDirectory = Environment.DIRECTORY_DOWNLOADS
        val destinationPath = "${context.getExternalFilesDir(destinationDirectory)}"

        if (!videoPortraitUrl.isNullOrEmpty()) {
            val videoPortraitUri = Uri.parse(videoPortraitUrl)
            val videoPortraitFileName = videoPortraitUri.lastPathSegment
            val isPortraitFileExists = File("$destinationPath/$videoPortraitFileName.mp4").exists()
            if (!isPortraitFileExists) {
                val directory = File(destinationPath)
                val files = directory.listFiles()
                // Built the same way as the landscape download name, so the current landscape file
                // survives this cleanup.
                val keepFileName = videoLandscapeUrl?.let { "${Uri.parse(it).lastPathSegment}.mp4" }
                if (files != null) {
                    for (file in files) {
                        if (file.name == keepFileName) continue
                        file.delete()
                        SharedPrefUtils.putPref("downloaded_inspirational_portrait_video_uri", "")
                    }
                }
                // If no landscape file exists on disk, its stored URI is cleared as well.
                if (!File("$destinationPath/$keepFileName").exists()) {
                    SharedPrefUtils.putPref("downloaded_inspirational_landscape_video_uri", "")
                }
                val portraitDownloadRequest =
                    DownloadManager.Request(videoPortraitUri).setMimeType("video/mp4")
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                        .setDestinationInExternalFilesDir(
                            context,
                            Environment.DIRECTORY_DOWNLOADS, "$videoPortraitFileName.mp4"
                        )
                // Saved so the receiver can map this download to the portrait preference key.
                InspirationalVideoDataId.PORTRAIT_VIDEO_ID = downloadManager.enqueue(portraitDownloadRequest)
            }
        }

        if (!videoLandscapeUrl.isNullOrEmpty()) {
            val videoLandscapeUri = Uri.parse(videoLandscapeUrl)
            val videoLandscapeFileName = videoLandscapeUri.lastPathSegment
            val isLandscapeFileExists =
                File("$destinationPath/$videoLandscapeFileName.mp4").exists()
            if (!isLandscapeFileExists) {
                val directory = File(destinationPath)
                val files = directory.listFiles()
                // Mirror of the portrait branch: here the portrait file is the one kept.
                val keepFileName = videoPortraitUrl?.let { "${Uri.parse(it).lastPathSegment}.mp4" }
                if (files != null) {
                    for (file in files) {
                        if (file.name == keepFileName) continue
                        file.delete()
                        SharedPrefUtils.putPref("downloaded_inspirational_landscape_video_uri", "")
                    }
                }
                if (!File("$destinationPath/$keepFileName").exists()) {
                    SharedPrefUtils.putPref("downloaded_inspirational_portrait_video_uri", "")
                }
                val landscapeDownloadRequest =
                    DownloadManager.Request(videoLandscapeUri).setMimeType("video/mp4")
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                        .setDestinationInExternalFilesDir(
                            context,
                            Environment.DIRECTORY_DOWNLOADS, "$videoLandscapeFileName.mp4"
                        )
                // Saved so the receiver can map this download to the landscape preference key.
                InspirationalVideoDataId.LANDSCAPE_VIDEO_ID = downloadManager.enqueue(landscapeDownloadRequest)
            }
        }


    }
}
