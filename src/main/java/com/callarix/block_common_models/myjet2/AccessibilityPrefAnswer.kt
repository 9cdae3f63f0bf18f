/*
 * Pairs a question id with its chosen option id, both required.
 */
package com.callarix.block_common_models.myjet2

data class AccessibilityPrefAnswer(val questionId: Int, val optionId: Int)
