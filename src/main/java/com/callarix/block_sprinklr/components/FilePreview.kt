/*
 * Shows an attachment URI as a card. It resolves the display name, copies the content to a local
 * file and, for names ending in .pdf, renders the first page as a thumbnail before handing
 * everything to FilePreviewCardContent. The thumbnail step reads the copied file, so the copy must
 * come before it. Each helper logs its own exceptions and returns null, so a failure shows a card
 * with a missing name or thumbnail rather than crashing.
 */
package com.callarix.block_sprinklr.components

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.callarix.block_logger.Jet2Log
import com.callarix.custom_elements.tokens.ColorTokens
import java.io.File
import java.io.InputStream
import unnamed.FilePreviewCardContent

@Composable
fun FilePreview(
    uri: Uri?,
    onRemoveAttachment: () -> Unit,
    modifier: Modifier = Modifier,
    isRemovable : Boolean = false,
    colors : CardColors = CardDefaults.cardColors(
        containerColor = ColorTokens.stoneLightHover,
        contentColor = ColorTokens.slateDark
    ),
    showPreview: Boolean = true,
    cornerRadius : Int = 6,
    padding : Int = 4
) {
    // A null uri renders nothing at all, not even an empty card.
    if (uri !=null){
        val context = LocalContext.current
        // Keyed on uri, so the query, copy and render run once per distinct URI rather than on
        // every recomposition.
        val fileName = remember(uri) { getFileNameFromUri(context, uri) }
        val file = remember(uri) { copyUriToTempFile(context, uri) }
        // Compute preview content
        val thumbnail = remember(uri) {
            mutableStateOf(
                if (fileName!=null && (fileName.endsWith(".pdf", ignoreCase = true))) {
                    getPdfThumbnail(file)
                } else {
                    null
                }
            )
        }
        val shape =  RoundedCornerShape(cornerRadius.dp)

        Card(
            modifier = modifier,
            shape = shape,
            colors = colors
        ) {
            FilePreviewCardContent(fileName, context, uri, padding, isRemovable, thumbnail, colors, showPreview, onRemoveAttachment)
        }
    }
}

// Helper function to copy URI to temporary file
fun copyUriToTempFile(context: Context, uri: Uri): File? {
    try {
        // A file URI already points at a readable path, so it is returned as-is without copying.
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            val path = uri.path ?: return null
            return File(path)
        }
        val inputStream: InputStream? = context.contentResolver.openInputStream(uri)
        // The suffix comes from the URI string, not the display name. A content URI ending in
        // "doc.pdf" becomes temp_<millis>.pdf, and anything else becomes .tmp.
        val tempFileName = "temp_${System.currentTimeMillis()}" + if (uri.toString()
                .endsWith(".pdf", ignoreCase = true)
        ) ".pdf" else ".tmp"
        val tempFile = File(context.cacheDir, tempFileName)
        inputStream.use { input ->
            tempFile.outputStream().use { outputStream ->
                input?.copyTo(outputStream)
            }
        }
        return tempFile
    } catch (e: Exception) {
        Jet2Log.Log.e(e.stackTraceToString())
        return null
    }
}

fun getFileNameFromUri(context: Context, uri: Uri): String? {
    try {
        // Query the content resolver for file metadata
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            // Look for the "_display_name" column to get the file name
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // A missing column or an empty cursor falls through to the path-based fallback below.
            if (it.moveToFirst() && nameIndex >= 0) {
                return it.getString(nameIndex) // Return the file name if found
            }
        }
    } catch (e: Exception) {
        Jet2Log.Log.e(e.stackTraceToString())
        // A failed query returns null without trying the path fallback.
        return null
    }
    try {
        // Uses the last path segment, so /storage/docs/a.pdf gives a.pdf.
        return File(uri.path ?: "").name
    }catch (e: Exception) {
        Jet2Log.Log.e(e.stackTraceToString())
        return null
    }
}

// Function to generate PDF thumbnail
fun getPdfThumbnail(file: File?): Bitmap? {
    if (file == null) return null
    try {
        val parcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val pdfRenderer = try {
            PdfRenderer(parcelFileDescriptor)
        } catch (e: Exception) {
            // The renderer never took the descriptor, so it is closed here to avoid leaking it.
            parcelFileDescriptor.close()
            throw e
        }
        try {
            // A PDF with no pages throws here, and the outer catch turns that into null.
            val page = pdfRenderer.openPage(0) // Open the first page
            try {
                // The size is in page points, so an A4 page of 595x842 gives 595*842*4 = 2,003,960
                // bytes of pixels.
                val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                return bitmap
            } finally {
                // The page is closed before the renderer, which also closes its descriptor.
                page.close()
            }
        } finally {
            pdfRenderer.close()
        }
    } catch (e: Exception) {
        Jet2Log.Log.e(e.stackTraceToString())
        return null
    }
}
