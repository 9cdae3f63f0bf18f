/*
 * Pairs a button's label text with an Int image value; both are required, with no defaults.
 */
package com.callarix.block_common_models.contact_us_singleapp

data class ContactButtonData(
    val text: String,
    val img: Int
)
