/*
 * Receives an AJO voucher response, possibly null; callers that omit the status pass
 * RESPONSE_UNKNOWN.
 */
package com.callarix.block_adobe

import com.callarix.block_common_models.AJOVoucherResponse

interface AJOVoucherCallBack {
    fun onVoucherData(
        voucherDataResponse: AJOVoucherResponse?,
        errorStatus: AdobeResponseStatus = AdobeResponseStatus.RESPONSE_UNKNOWN
    )
}
