package com.callarix.block_adobe

import android.net.Uri
import android.webkit.WebView
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import unnamed.AdobeWebViewLoader

internal object AdobeUtils {

    /**
     * Append UTM Parameters to the original URL and return the URL value.
     * Login and account URLs are returned unchanged.
     *
     * @param originalUrl is the source URL string
     */
    fun appendUtmParameters(originalUrl: String): String {
        // Matching is by substring anywhere in the URL, so these host names appearing in a path or
        // query also skip UTM tagging.
        val bifoRequired =
            !(originalUrl.contains("login.airline.example") || originalUrl.contains(
                "my.airline.example"
            ) || originalUrl.contains("my-app.airline.example"))

        if (bifoRequired) {
            val utmParameters = listOf(
                "utm_source",
                "utm_campaign",
                "utm_medium",
                "utm_term",
            )
            val eventDataValues = FirebaseAnalyticsHelper.eventUTMData
            // Keeps only the four UTM keys whose value is non-blank and is not the text "null" in
            // any case. Example: {utm_source=push, utm_term=null, gclid=x} appends only
            // utm_source=push.
            val filteredMap = eventDataValues.filterKeys { keys ->
                keys in utmParameters
            }.filterValues { value ->
                value.toString().isNotBlank() && value.toString()
                    .lowercase() != "null"
            }.mapValues { it.value.toString() }

            return if (filteredMap.isNotEmpty()) {
                val uriBuilder = Uri.parse(originalUrl).buildUpon()
                // appendQueryParameter adds and encodes each pair, so a utm parameter already in
                // the URL is kept and a second one is added.
                filteredMap.forEach { (key, value) ->
                    uriBuilder.appendQueryParameter(key, value)
                }
                uriBuilder.build().toString()
            } else {
                originalUrl
            }
        } else {
            return originalUrl
        }
    }

    /**
     * Load the URL in webView based on the UTM parameters and adobe mobile variables
     *
     * @param webView is the WebView the URL is loaded in
     * @param openUrl is the source URL string
     */
    fun loadUrl(webView: WebView?, openUrl: String) {
        if (SharedPrefUtils.getPref(
                "airship_adobe_given",
                false
            )
        ) {
            // With consent, loading is handed to AdobeHelper through AdobeWebViewLoader. Otherwise
            // the URL loads directly with UTM parameters only.
            AdobeHelper.getAdobeUrlVariablesAndLoadURL(AdobeWebViewLoader(webView, openUrl))
        } else {
            webView?.loadUrl(appendUtmParameters(openUrl))
        }
    }

    /**
     * Example: "/page#faqs?x=1" becomes "/page?x=1#faqs". Only the first "#faqs" and the first "?"
     * count. URLs lacking either, or with "#faqs" after "?", are returned unchanged.
     */
    fun moveFaqToEnd(url: String): String {
        var urlNew = url
        val indexFaq = url.indexOf("#faqs")
        val indexQueryParams = url.indexOf("?")
        if (indexFaq != -1 && indexQueryParams != -1 && indexFaq <= indexQueryParams) {
            val beforeQueryParams = url.substring(0, indexFaq)
            val faq = url.substring(indexFaq, indexQueryParams)
            val afterQueryParams = url.substring(indexQueryParams)
            urlNew = beforeQueryParams + afterQueryParams + faq
        }
        return urlNew
    }
}
