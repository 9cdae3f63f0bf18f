/*
 * Five data-free singleton states of a QR validation, matched exhaustively by when.
 */
package com.callarix.ui_dorvotia.model

sealed class QRValidationResult {
    object Error : QRValidationResult()
    object Success : QRValidationResult()
    object Failure : QRValidationResult()
    object Loading : QRValidationResult()
    object Idle : QRValidationResult()
}
