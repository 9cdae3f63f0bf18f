/*
 * Outermost response wrapper; its nullable data leads down to the checklist page data.
 */
package com.callarix.block_common_models.interactive_checklist

data class ChecklistConfigResponse(
    val data: ChecklistPageData?
)
