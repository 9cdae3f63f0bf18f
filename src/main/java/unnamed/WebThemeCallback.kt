/*
 * Parses a theme name out of a script result string and posts the matching holiday theme through
 * the client. When an initial brand is set, the web view has no back history and the page is not
 * an MMB page, the initial theme is posted instead. Any exception is caught and its stack trace
 * logged.
 */
package unnamed

import android.webkit.ValueCallback
import android.webkit.WebView
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_logger.Jet2Log
import com.callarix.theme.HolidayType
import com.callarix.ui_webviewkit.web.WebViewKitClient
import org.greenrobot.eventbus.EventBus

/** Reads the theme name from a script result in the web view and applies the matching holiday theme. */
class WebThemeCallback(private val client: WebViewKitClient, private val webView: WebView) : ValueCallback<String> {
    override fun onReceiveValue(s: String?) {
        try {
            // The value needs at least three '=' signs. The fourth piece is split on double
            // quotes, and its second part, minus its last character, is the theme: a fourth piece
            // of "villas;" in quotes gives villas.
            val splits = s!!.split("=")
            if (splits.size >= 4) {
                val getTheme = splits[3].split("\"").toTypedArray()
                if (getTheme.size >= 2) {
                    val removeDoubleQuote = getTheme[1].substring(0, getTheme[1].length - 1)
                    val themeFromWeb = removeDoubleQuote.replace("&quote;", "")
                    val initialBrand = client.initialBrand
                    // isMMBPage() == false means a null result does not take this branch.
                    if (!initialBrand.isNullOrEmpty() && !webView.canGoBack() && client.isMMBPage() == false) {
                        client.postInitialTheme()
                        return
                    }
                    val themeLowerCase = themeFromWeb.lowercase()
                    // First match wins, so a name with both villas and jet2 gives Villas, and no
                    // match gives Global.
                    when {
                        themeLowerCase.contains("city") -> client.postThemeChange(holidayType = HolidayType.CityBreak)
                        themeLowerCase.contains("villas") -> client.postThemeChange(holidayType = HolidayType.Villas)
                        themeLowerCase.contains("indulgent") -> client.postThemeChange(holidayType = HolidayType.IndulgentEscapes)
                        themeLowerCase.contains("vibe") -> client.postThemeChange(holidayType = HolidayType.Vibe)
                        themeLowerCase.contains("holidays") -> client.postThemeChange(holidayType = HolidayType.Beach)
                        themeLowerCase.contains("jet2") -> client.postThemeChange(holidayType = HolidayType.Flight)
                        else -> {
                            client.postThemeChange(holidayType = HolidayType.Global)
                        }
                    }

                    // Only this initial brand also posts a Flight SetTheme event on the default
                    // EventBus.
                    if (client.initialBrand == "Jet2Flight") {
                        EventBus.getDefault().post(SharedEvents.SetTheme(HolidayType.Flight, true))
                    }
                }
            }
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }
}
