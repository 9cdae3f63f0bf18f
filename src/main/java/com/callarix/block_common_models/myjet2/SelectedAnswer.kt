/*
 * Wraps a single non-null option id, with no Gson names and no Parcelable support.
 */
package com.callarix.block_common_models.myjet2

data class SelectedAnswer(
    val optionId: Int
)
