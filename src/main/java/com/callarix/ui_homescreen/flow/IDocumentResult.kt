/*
 * Receives a document action's result as request code, result code and optional Intent.
 */
package com.callarix.ui_homescreen.flow

import android.content.Intent

interface IDocumentResult {
    fun onDocActionResult(requestCode: Int, resultCode: Int, data: Intent?)
}
