/*
 * Suspends while AirshipCodeExecutor runs a TagRemovalAction built from the value 1.
 */
package com.callarix.holidays.viewmodel

import com.callarix.airship.utils.AirshipCodeExecutor
import unnamed.TagRemovalAction

class AirshipCodeRunner {
    suspend fun run() {
        AirshipCodeExecutor.run(TagRemovalAction(1))
    }
}
