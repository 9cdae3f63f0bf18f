/*
 * Declares a callback that opens ISP with a label and page referral.
 */
package com.callarix.ui_smart_search.ui.adapter

interface ISPListener {
    fun openISP(label: String, pageReferral: String)
}
