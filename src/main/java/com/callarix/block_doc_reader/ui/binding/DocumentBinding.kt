/*
 * Binding adapter for loadPdfFile that loads a non-null File into the PDFView with a
 * MessageFormatter render callback, while a null File leaves the view unchanged.
 */
package com.callarix.block_doc_reader.ui.binding

import androidx.databinding.BindingAdapter
import com.github.barteksc.pdfviewer.PDFView
import java.io.File
import unnamed.MessageFormatter

object DocumentBinding {

    @JvmStatic
    @BindingAdapter(value = ["loadPdfFile"], requireAll = false)
    fun showPdf(pdfFile: PDFView, file: File?) {
        file?.let {
            pdfFile.fromFile(file)
                .onRender(MessageFormatter())
                .load()
        }
    }

}
