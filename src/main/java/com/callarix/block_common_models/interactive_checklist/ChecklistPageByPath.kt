/*
 * Wraps one nullable ChecklistPageItem, the step below ChecklistPageData in the response.
 */
package com.callarix.block_common_models.interactive_checklist

data class ChecklistPageByPath(
    val item: ChecklistPageItem?
)
