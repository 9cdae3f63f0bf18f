/*
 * Constants shared by the PDF viewer: Bundle keys written by getInstance and read in
 * onViewCreated, the saved-copy folder name and the log tag.
 */
@file:JvmName("PdfViewerFragmentKt")

package com.callarix.block_doc_reader.ui.fragment

const val directoryPdf = "jet2Pdf"

const val argsUrl = "pdfUrl"
const val argsLocalFile = "local_file"
const val argsTitle = "title"
const val argsColor = "color"
const val argsLocal = "local"
const val argsIsOffline = "is_offline"
const val argsShouldHideDownloadCTA = "should_hide_download_cta"
val TAG: String = PdfViewerFragment::class.java.name
