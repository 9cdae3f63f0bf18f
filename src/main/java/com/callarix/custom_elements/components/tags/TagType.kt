package com.callarix.custom_elements.components.tags

/**
 * Possible tag types
 */
enum class TagType {
    /**
     * A tag that can be selected
     */
    Selectable,

    /**
     * A tag that can be removed
     */
    Removable
}
