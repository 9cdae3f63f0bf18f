/*
 * Supplies fixed English copy for a connectivity or VPN error message, together with two FAQ
 * entries defined at top level.
 */
package com.callarix.ui_homescreen.model

class VpnTroubleshootModel {
    /**
     * Title and description are constant strings, identical in every instance.
     */
    val title: String = "Oops, something went wrong"
    val description: String = "Something's not quite right. Please ensure you have internet connection or " +
            "if you’re using a VPN it’s turned off."
    /**
     * Points at the top-level faqData list, so every instance shares the same list object.
     */
    val faqSectionData: List<FAQSection> = faqData
}
/**
 * Each FAQSection gets a question string, an answer string and an empty list as its third
 * argument; the second answer embeds an HTML anchor tag inside its text.
 */
val faqData: List<FAQSection> = listOf(
        FAQSection(
            "Why do I need to turn off my VPN for the app to work?",
            "To make sure the app is safe and secure, you'll need to turn off your VPN." +
                    " To do so, simply go to your device settings to disable it, or you may have a VPN" +
                    " app that you need to switch off. This is needed to maintain secure and " +
                    "uninterrupted communication with the app’s servers, since VPNs can interfere with" +
                    " network routing, location verification and encrypted service endpoints, which" +
                    " may prevent the app from functioning as intended.",
            emptyList()
        ),
        FAQSection(
            "What should I do if I'm still having issues with the app?",
            "You can email us at <a href=\\\"/email_support\\\">app.support@helpdesk.example</a> and we'll aim to get back to you within 72 hours. Please note, this email inbox isn’t managed 24/7 and is only for app-related issues to be reported.",
            emptyList()
        )
    )
