/*
 * Defines the closed set of web-view events covering page loads, PDF display, browser opening and
 * theme changes; being sealed, any exhaustive when over WebEvents must handle each case.
 */
package com.callarix.ui_webviewkit.event

import com.callarix.theme.HolidayType

sealed class WebEvents {
    class ShowPDF(url: String?) : WebEvents()
    class SetTheme(var holidayType: HolidayType) : WebEvents()
    /**
     * brandColor is the only optional field; the rest must be supplied and all stay reassignable.
     */
    class LoadPDFFromDeeplink(
        var url: String,
        var pdfName: String,
        var brandColor: Int?,
        var localFile: String,
        var isLocal: Boolean
    ) :
        WebEvents()

    class OpenWebBrowser(url: String?) : WebEvents()
    object RecentViewedFlight : WebEvents()
    class BookingConfirmationLoadedForFlight(url: String?) : WebEvents()
    class BookingConfirmationLoaded(url: String?, val headerBrand: HolidayType) :
        WebEvents()

    class PageLoaded(var url: String?) : WebEvents()
    class ChangeTheme(themeType: HolidayType) : WebEvents()
    object NewPageLoaded : WebEvents()
}
