/*
 * Three consent states that separate never asked from an explicit yes or no.
 */
package com.callarix.base.utils

enum class PrivacyValues{
    CONSENT_NEVER_GIVEN,
    POSITIVE_CONSENT,
    NEGATIVE_CONSENT
}
