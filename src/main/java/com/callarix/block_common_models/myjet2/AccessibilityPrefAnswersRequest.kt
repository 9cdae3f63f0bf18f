/*
 * Wraps a list of question and option id pairs into one request.
 */
package com.callarix.block_common_models.myjet2

data class AccessibilityPrefAnswersRequest(val answers: List<AccessibilityPrefAnswer>)
