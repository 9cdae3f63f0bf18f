/*
 * Names four consent states; the companion object declares no members.
 */
package com.lansano.otpublishers.headless.UI.DataModels

/**
 * ConsentState of Vendor
 */
enum class ConsentState() {

    Grant,
    Deny,
    NoToggle,
    AlwaysActive;

    companion object
}
