package com.callarix.airship.utils

import android.util.Log

/**
 * Runs Airship code only once Airship has taken off; before that the call is dropped.
 */
class AirshipCodeExecutor {
    companion object {
        fun run(block: Runnable) {
            if (com.urbanairship.Airship.isFlying) {
                block.run()
            } else {
                Log.d("AirshipCodeExecutor", "Airship is not flying; code skipped")
            }
        }

        fun run(block: () -> Any?) {
            run(Runnable { block() })
        }
    }
}
