package com.callarix.block_common_models

/**
 * Equality ignores every field but uniqueTag, so toggling isChecked keeps the entry equal.
 */
data class CheckedContent(
    var title: String? = "",
    var description: String? = "",
    var uniqueTag: String? = "",
    var bookingRefNum: String? = "",
    var isCustom: Boolean = false,
    var isChecked: Boolean = false
) {
    // Two entries are the same when their trimmed tags match, ignoring case
    override fun equals(other: Any?): Boolean {
        if (other is CheckedContent) {
            // Two null tags compare equal; null never equals a non-null tag.
            return this.uniqueTag?.trim().equals(
                other.uniqueTag?.trim(),
                true
            )
        }
        return false
    }

    // Matches equals: trimmed tag, compared without regard to case
    override fun hashCode(): Int =
        uniqueTag?.trim()?.map { it.uppercaseChar().lowercaseChar() }?.joinToString("")?.hashCode() ?: 0
}
