package com.dorvotia.airwareapplianceapi

enum class dataExchangeErrorType {
    DATAEXCHANGE_ERROR_IN_PROGRESS,
    DATAEXCHANGE_ERROR_TIMED_OUT,
    DATAEXCHANGE_ERROR_RETRY;

    /// Indicates if a write can continue to the next block or not.
    fun canContinue(): Boolean {
        // Only IN_PROGRESS lets the next block go ahead; with no else, a new constant must be
        // added here.
        return when (this) {
            DATAEXCHANGE_ERROR_IN_PROGRESS -> true
            DATAEXCHANGE_ERROR_TIMED_OUT -> false
            DATAEXCHANGE_ERROR_RETRY -> false
        }
    }

    /// Gets a localizable message describing the error
    fun message(): String {
        // The when has no else, so a new constant fails to compile until given a message.
        return when (this) {
            DATAEXCHANGE_ERROR_IN_PROGRESS -> "Write already in progress"
            DATAEXCHANGE_ERROR_RETRY -> "Failed to send data (after retry)"
            DATAEXCHANGE_ERROR_TIMED_OUT -> "Sending data timed out"
        }
    }
}
