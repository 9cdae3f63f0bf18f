/*
 * Value pair of an SDK id and its name, with data-class equality and copy.
 */
package com.callarix.holidays.ui.onetrust

data class OneTrustSdkIdsItem(
    val sdk_id: String,
    val sdk_name: String
)
