/*
 * Immutable value for one document row; only viewType is required, and fileType defaults to pdf.
 */
package com.callarix.ui_homescreen.model

data class DocData(
    val viewType: Int,
    val passengerName: String = "",
    val fileName: String = "",
    val fileType: String = "pdf",
    val filePath: String = ""
)
