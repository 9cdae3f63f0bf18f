/*
 * Six mutable per-field error flags, all false by default; data-class copy and equality cover
 * every flag.
 */
package com.callarix.ui_smart_search.model

data class FCPErrorFieldModel(
    var fromFieldError: Boolean = false,
    var toFieldError: Boolean = false,
    var leavingFieldError: Boolean = false,
    var nightsFieldError: Boolean = false,
    var guestFieldError: Boolean = false,
    var guestCustomError: Boolean = false
    )
