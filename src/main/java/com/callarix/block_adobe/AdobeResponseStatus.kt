/*
 * Outcomes of Adobe requests, stored by callbacks and checked before tap events.
 */
package com.callarix.block_adobe

enum class AdobeResponseStatus{
    RESPONSE_IS_VALID,
    EMPTY_PAYLOAD,
    RESPONSE_IS_NOT_RECEIVED,
    RESPONSE_IS_INVALID,
    RESPONSE_UNKNOWN,
    INVALID_DATA,
    COOKIES_NOT_ACCEPTED
}
