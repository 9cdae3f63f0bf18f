/*
 * Carries a pnr, surname and productPersonId together as one boarding pass request value.
 */
package com.callarix.block_common_models

data class BoardingPassRequest(
    val pnr: String,
    val surname: String,
    val productPersonId: Int
)
