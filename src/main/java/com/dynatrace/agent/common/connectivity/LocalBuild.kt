/*
 * Exposes device build details from android.os.Build as read-only properties that read the current
 * value each time they are accessed.
 */
package com.dynatrace.agent.common.connectivity

import android.os.Build

internal object LocalBuild {
    val manufacturer: String
        get() = android.os.Build.MANUFACTURER
    val model: String
        get() = Build.MODEL
    val os: String
        get() = Build.VERSION.RELEASE
    val versionSdk: Int
        get() = Build.VERSION.SDK_INT
    val testTags: String?
        get() = Build.TAGS
}
