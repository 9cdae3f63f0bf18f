/*
 * Lists local files in a RecyclerView, where each row shows the file name in bold, the
 * last-modified date, the size in megabytes and a bitmap of the first page drawn with PdfRenderer.
 * The adapter inflates a data-bound row for each holder, and onBindViewHolder passes that row's
 * binding and position to bindItems. Each holder keeps the list reference it was given at creation
 * and reads every row value from it. A row becomes tappable only after its preview renders, and a
 * tap starts DocumentViewerActivity with the file's path as local extras when the path ends in
 * "pdf".
 */
package com.callarix.ui_homescreen.ui.adapter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_doc_reader.ui.activity.DocumentViewerActivity
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.DownloadedDocumentItemViewBinding
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.text.DateFormat

/**
 * Recycler view adapter for showing the downloaded documents
 *
 * @property brandColor brand color for styling
 * @param fileList list of PDF files
 */
class DownloadedDocumentPdfAdapter(
    private val brandColor: Int?,
    fileList: ArrayList<File>,
) : RecyclerView.Adapter<DownloadedDocumentPdfAdapter.ViewHolder>() {

    /**
     * Overwritten by every onCreateViewHolder call, so it refers only to the most recently
     * inflated row. onBindViewHolder uses it only when the holder's view has no binding attached.
     */
    lateinit var binding: DownloadedDocumentItemViewBinding

    /**
     * Drives getItemCount and is handed to each ViewHolder by reference. Assigning a new list here
     * leaves holders that already exist reading the old one.
     */
    var list: ArrayList<File> = fileList

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.downloaded_document_item_view,
            parent,
            false
        )
        binding.executePendingBindings()
        return ViewHolder(binding.root, list, brandColor)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Bind to the holder's own views; the field only holds the last inflated item
        holder.bindItems(
            DataBindingUtil.getBinding<DownloadedDocumentItemViewBinding>(holder.itemView) ?: binding,
            position
        )
    }

    /**
     * Recycler view View Holder
     *
     * @property list A list of PDF files
     * @property brandColor brand color
     *
     * @param itemView Inflated XML layout
     */
    class ViewHolder(itemView: View, private val list: ArrayList<File>, private val brandColor: Int?) : RecyclerView.ViewHolder(itemView) {
        /**
         * Log tag for the errors below: the adapter's fully qualified class name.
         */
        private val className = DownloadedDocumentPdfAdapter::class.java.name
        /**
         * Compared case-sensitively against the end of the path, so "a.PDF" does not match, while
         * a name like "notapdf" does.
         */
        private val fileExtension = "pdf"

        // a function to bind the item with view
        fun bindItems(
            binding: DownloadedDocumentItemViewBinding,
            position: Int
        ) {
            val itemView = this.itemView
            binding.tvFileNameDownloadedDocument.apply {
                text = list[position].name
                setTypeface(typeface, Typeface.BOLD)
            }
            // File.lastModified returns 0 for a missing file, which formats as the epoch date.
            binding.tvLastDownloadedDate.text = itemView.context.getString(R.string.last_downloaded, DateFormat.getDateInstance().format(list[position].lastModified()))
            // Bytes are divided by 1,048,576, so 3,145,728 bytes shows as "3.00". The default
            // locale decides the decimal separator.
            binding.tvFileSize.text = itemView.context.getString(R.string.file_size_mb, String.format("%.2f", list[position].length() / (1024.0 * 1024.0)))

            //Render pdf preview
            binding.ivPdfPreview.setImageDrawable(null)
            // A recycled row may still show the previous file, so the image and the tap handler
            // are cleared first. If rendering fails, the row stays blank and cannot be tapped.
            binding.cvDownloadedItem.setOnClickListener(null)
            try {
                // Opening a missing file throws FileNotFoundException, which is caught below
                // before any preview is set.
                val pdfFile: ParcelFileDescriptor =
                    ParcelFileDescriptor.open(list[position], ParcelFileDescriptor.MODE_READ_ONLY)
                // The nested use blocks close the page, then the renderer, then the descriptor,
                // even when rendering throws. Only the bitmap outlives them.
                val bitmap: Bitmap = pdfFile.use {
                    PdfRenderer(pdfFile).use { pdfRenderer ->
                        val page: PdfRenderer.Page = pdfRenderer.openPage(0)
                        page.use {
                            // The bitmap matches the page size in points at 4 bytes per pixel, so
                            // a 595x842 page takes about 2 MB per row. The null clip and null
                            // transform scale the whole page onto it.
                            Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888).also {
                                page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            }
                        }
                    }
                }

                binding.ivPdfPreview.setImageBitmap(bitmap)

                //view pdf
                binding.cvDownloadedItem.setOnClickListener {
                    // The tap uses the position captured at this bind.
                    openPdf(this, position, itemView)
                }
            } catch (e: FileNotFoundException) {
                Log.e(className, "" + e.localizedMessage)
            } catch (e: IOException) {
                Log.e(className, "" + e.localizedMessage)
            } catch (e: ActivityNotFoundException) {
                Log.e(className, "" + e.localizedMessage)
            }
        }

        /**
         * Holds openPdf as a static helper that takes the holder explicitly to read its list,
         * extension and brand color.
         */
        companion object {
            /**
             * Open pdf
             *
             * @param holder ViewHolder (An instance of the Recycler view view holder)
             * @param position Item position in recycler view
             * @param itemView recycler view item view (inflated XML layout)
             */
            private fun openPdf(holder: ViewHolder, position: Int, itemView: View) {
                if (Uri.fromFile(holder.list[position]).path?.endsWith(holder.fileExtension) == true) {
                    val intent = Intent(itemView.context, DocumentViewerActivity::class.java).apply {
                        // brandColor is Int?, so it is stored as a boxed extra, and that extra is
                        // null when no color was given.
                        putExtra("pdfUrl", "")
                        putExtra("title", holder.list[position].name)
                        putExtra("color", holder.brandColor)
                        putExtra("local", true)
                        putExtra("local_file", Uri.fromFile(holder.list[position]).path)
                    }
                    itemView.context.startActivity(intent)
                }
            }
        }
    }
}
