/*
 * Clears stored files for one booking reference: its app-private directory and two download
 * folders derived from it, plus two temp folders that do not depend on the reference.
 * removeBookingFile resolves each location in turn and passes it to deleteFilesRecursively, which
 * deletes only plain files and leaves every folder in place. A null reference does nothing, and
 * the first exception stops the remaining steps and is only logged.
 */
package com.callarix.flow_storage.utils

import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import com.callarix.block_common_utils.Utils
import com.callarix.block_context_provider.ContextProvider
import java.io.File

object BookingFileUtil {
    /**
     * A null listing (missing path, not a directory, or unreadable) or an empty one ends the call,
     * and delete results are ignored.
     */
    private fun deleteFilesRecursively(folder: File) {
        val filesList = folder.listFiles()
        if (!filesList.isNullOrEmpty()) {
            for (j in filesList.indices) {
                val file = filesList[j]
                if (file.isDirectory) {
                    deleteFilesRecursively(file)
                } else {
                    file.delete()
                }
            }
        }
    }

    fun removeBookingFile(bookingReference: String?) {
        try {
            bookingReference?.let {
                val cw = ContextWrapper(ContextProvider.provideContext())
                // The private directory is named after the part before the first "/"
                val slashIndex = it.indexOf("/")
                // For example, ABC/1 gives ABC here, while the booking download folder below uses
                // ABC-1.
                val bookingRef = if (slashIndex >= 0) {
                    it.substring(0, slashIndex)
                } else {
                    it
                }
                // getDir creates the folder when it is absent, so this step leaves an empty
                // directory even if nothing was saved.
                val directory = cw.getDir(bookingRef, Context.MODE_PRIVATE)
                // Delete any file within the temp directory
                deleteFilesRecursively(File(StorageConstants.TEMP_DIRECTORY))
                ContextProvider.provideContext()?.let { appContext ->
                    Utils.getTempDirectory(appContext)?.let {
                        deleteFilesRecursively(it)
                    }
                }
                // Delete the directory of the booking reference
                deleteFilesRecursively(directory)
                // Delete the associated download files (if any)
                deleteFilesRecursively(File(Utils.getDownloadPath(ContextProvider.provideContext(), it)))
                // Delete the associated booking download files (if any)
                deleteFilesRecursively(File("${StorageConstants.DOWNLOAD_DIRECTORY}/${it.replace("/", "-")}"))
            }
        } catch (e: Exception) {
            Log.e(BookingFileUtil::class.java.name, "removeBookingFile: ${e.localizedMessage}")
        }
    }
}
