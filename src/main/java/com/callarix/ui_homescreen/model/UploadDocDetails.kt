/*
 * Mutable integer fields describe a document upload entry; instances compare by reference, not
 * value.
 */
package com.callarix.ui_homescreen.model

class UploadDocDetails(
    var id: Int,
    var title: Int?,
    var description: Int?,
    var buttonText: Int?,
    var checkInTime: Int? = 28
)
