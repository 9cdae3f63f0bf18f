/*
 * Groups a nullable list of ChecklistCategory under a named checklist; isPredefined defaults to
 * true.
 */
package com.callarix.block_common_models.interactive_checklist

import java.util.ArrayList

data class PreDefinedChecklist(
    val uniqueId: String,
    var name: String?,
    val brand: String?,
    var categories: ArrayList<ChecklistCategory>?,
    var isPredefined: Boolean?=(true)
)
