/*
 * Bundles three one-argument callbacks chosen by `$id`. Each casts the captured `$timestamp` to
 * the type its branch needs and returns Unit.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.AssetType
import com.callarix.block_sprinklr.ui.ChatFragment
import com.urbanairship.Airship
import com.urbanairship.analytics.InstallAttributionEvent

public class MultiActionCallback(public val `$timestamp`: Any?, public val `$id`: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        when (`$id`) {
            0 -> {
                with(`$timestamp` as ChatFragment) {
                    // The string argument is passed on as the asset link, to be opened as an
                    // external browser link.
                    openAssetLink(it as String, AssetType.EXTERNAL_BROWSER_LINK)
                }
                return Unit
            }

            1 -> {
                (`$timestamp` as MutableState<Boolean>).value = it as Boolean
                return Unit
            }

            else -> {
                (`$timestamp` as InstallAttributionEvent)
                // Any id other than 0 or 1 records the captured attribution event with analytics.
                Airship.analytics.addEvent(`$timestamp`)
                return Unit
            }
        }
    }
}
