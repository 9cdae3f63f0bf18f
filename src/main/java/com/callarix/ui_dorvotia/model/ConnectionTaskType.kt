/*
 * Lists three connection tasks (NFC read, connect, validate) as Serializable enum values.
 */
package com.callarix.ui_dorvotia.model

import java.io.Serializable

enum class ConnectionTaskType: Serializable {
    READ_NFC,
    CONNECT,
    VALIDATE;
}
