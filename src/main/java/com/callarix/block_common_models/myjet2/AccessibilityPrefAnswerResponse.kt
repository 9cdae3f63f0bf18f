/*
 * Carries the answers as SelectedAnswer entries, plus an audit timestamp string.
 */
package com.callarix.block_common_models.myjet2

data class AccessibilityPrefAnswerResponse(val answers: List<SelectedAnswer>, val auditDateTime: String)
