package com.callarix.custom_elements.components.keyvalue

/**
 * KeyValue size enums
 */
enum class KeyValueSize {
    /**
     * NORMAL pairs a bodySmall label with a bodyNormal value.
     */
    NORMAL,
    LARGE,
}
