/*
 * Six icon constants; each ordinal follows declaration order, starting with CAMERA at zero.
 */
package com.callarix.ui_smart_search.model

enum class Icon {
    CAMERA,
    SHARE,
    MORE_OPTIONS,
    AUDIO,
    LIKE,
    COMMENT
}
