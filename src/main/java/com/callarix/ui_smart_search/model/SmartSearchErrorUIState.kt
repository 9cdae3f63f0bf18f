/*
 * Parcelable error flags for the from, to, leaving and nights fields, all false by default.
 */
package com.callarix.ui_smart_search.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SmartSearchErrorUIState(
    var fromFieldError : Boolean = false,
    var toFieldError : Boolean = false,
    var leavingFieldError : Boolean = false,
    var nightsFieldError : Boolean = false
) : Parcelable
