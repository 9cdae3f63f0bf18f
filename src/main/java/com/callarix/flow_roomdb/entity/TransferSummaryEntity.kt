/*
 * Holds one transfer type's id, name code and summary-inclusion flag, all nullable.
 */
package com.callarix.flow_roomdb.entity

data class TransferSummaryEntity(
    var transferTypeId: Int? = null,
    var transferTypeNameCode: String? = null,
    var isIncludedTransferSummary: Boolean? = null
)
