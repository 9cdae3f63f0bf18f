/*
 * Handles clicks for two kinds of content chosen by kind: a tapped character offset in annotated
 * text is routed by its URL to one of the asset callbacks, or an item experience is passed with an
 * optional item to a two-argument function.
 */
package unnamed

import android.util.Log
import androidx.compose.ui.text.AnnotatedString
import com.callarix.block_adobe.ItemExperience
import com.callarix.block_common_models.hpbs.HPBSItem
import com.callarix.block_sprinklr.utils.AssetCallBacks

/**
 * Kind 0 dispatches a click on a URL annotation to the matching callback;
 * any other kind forwards an item experience click together with its item.
 */
class HyperlinkClickHandler(
    private val kind: Int,
    private val primary: Any?,
    private val secondary: Any?
) : Function1<Any?, Any> {
    override fun invoke(input: Any?): Any =
        when (kind) {
            0 -> {
                val annotated = primary as AnnotatedString
                val callbacks = secondary as AssetCallBacks?
                val offset = input as Int
                // Using the offset as both start and end returns only URL annotations covering the
                // tapped character; when none does, the click is ignored and Unit is returned.
                val annotation =
                    annotated
                        .getStringAnnotations("URL", offset, offset)
                        .firstOrNull()

                if (annotation != null) {
                    val url = annotation.item
                    try {
                        // Branches are tried in order and the first match wins, so an address
                        // containing the app host reaches the web view before the login checks
                        // below; a null callback or handler means nothing happens.
                        when {
                            url.startsWith("app:") -> {
                                callbacks?.onNativeDeeplinkClick?.invoke(url)
                            }

                            url.contains("https://app") -> {
                                callbacks?.onWebViewLinkClick?.invoke(url)
                            }

                            url.startsWith("mailto:") -> {
                                callbacks?.onEmailIDClick?.invoke(url)
                            }

                            url.startsWith("tel:") -> {
                                callbacks?.onTelephoneNumberClick?.invoke(url)
                            }

                            // The two exact login addresses map to fixed native deeplinks and must
                            // stay above the prefix checks, which would otherwise rewrite them
                            // into web view links.
                            url == "https://www.package-trips.example/mmb/direct/login" -> {
                                callbacks?.onNativeDeeplinkClick?.invoke("app://holidays_hpbs")
                            }

                            url == "https://www.airline.example/en/login" -> {
                                callbacks?.onNativeDeeplinkClick?.invoke("app://flights_hpbs")
                            }

                            url.startsWith("https://www.package-trips.example") -> {
                                // replace swaps every occurrence of the public host for the app
                                // host before the web view opens it.
                                callbacks?.onWebViewLinkClick?.invoke(url.replace("https://www.package-trips.example", "https://app.package-trips.example"))
                            }

                            url.startsWith("https://www.airline.example") -> {
                                callbacks?.onWebViewLinkClick?.invoke(url.replace("https://www.airline.example", "https://app.airline.example"))
                            }

                            else -> {
                                callbacks?.onExternalBrowserLinkClick?.invoke(url)
                            }
                        }
                    } catch (e: Exception) {
                        // An exception thrown by a callback is logged as a warning and swallowed,
                        // so the click still returns Unit.
                        Log.w(
                            "HyperlinkText",
                            "LocalUriHandler failed for $url: ${e.message}",
                            e
                        )
                    }
                }
                Unit
            }

            else -> {
                (primary as (ItemExperience, HPBSItem?) -> Unit)(input as ItemExperience, secondary as HPBSItem?)
                Unit
            }
        }
}
