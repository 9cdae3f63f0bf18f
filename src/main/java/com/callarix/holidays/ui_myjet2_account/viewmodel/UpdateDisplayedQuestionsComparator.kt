/*
 * Compares accessibility main questions by their order field, so a sort using it puts lower order
 * values first.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.block_common_models.myjet2.AccessibilityMainQuestion

class UpdateDisplayedQuestionsComparator : Comparator<AccessibilityMainQuestion> {
    override fun compare(o1: AccessibilityMainQuestion, o2: AccessibilityMainQuestion): Int {
        return compareValues(o1.order, o2.order)
    }
}
