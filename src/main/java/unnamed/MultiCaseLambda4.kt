/*
 * Holds one of five unrelated one-argument actions, picked by the case index, and casts the
 * captured value to the type that case needs. Case 0 asks the boarding pass fragment's view model
 * for PLF status when a true flag arrives. Case 1 rewrites stored preferences, case 2 sets a
 * semantics content description and case 3 converts dp to pixels. Any other index clears a boolean
 * flag when selectable input has text. A captured value or argument of the wrong type for the
 * chosen case throws a ClassCastException.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassPagerFragment
import com.urbanairship.android.layout.util.ResourceUtils
import com.urbanairship.android.layout.view.ModalView
import kotlin.jvm.internal.Ref

class MultiCaseLambda4(
    val capturedValue: Any?,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val fragment = capturedValue as BoardingPassPagerFragment
                // Skipped when the "plfRollback" preference is true; it defaults to false, so
                // requests go out while it is unset or false.
                if (value as Boolean && !SharedPrefUtils.getPref("plfRollback", false)) {
                    // Nothing happens when the view binding is null.
                    val vpBoardingPass = fragment.viewBinding?.vpBoardingPass
                    if (vpBoardingPass != null) {
                        val currentItem = vpBoardingPass.currentItem
                        // Requests the PLF status only when the shown page changed
                        if (fragment.lastPlfStatusItem != currentItem) {
                            fragment.viewModel.getPLFStatus(currentItem)
                            fragment.lastPlfStatusItem = currentItem
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val store = capturedValue as DatedPreferenceStore
                val preferences = value as MutablePreferences
                val countKey = DatedPreferenceStore.countKey
                // Example: with sets {a, today} and {b} and today's key, the first becomes
                // {today}, the second is removed, and count ends at 1.
                var count = 0L
                // Keeps set-valued entries that contain the current time key, reduced to that key alone,
                // drops the others and stores how many were kept
                for ((key, entryValue) in preferences.asMap()) {
                    if (entryValue is Set<*>) {
                        val timeKey = store.dateKeyFor(System.currentTimeMillis())
                        if (entryValue.contains(timeKey)) {
                            @Suppress("UNCHECKED_CAST")
                            preferences.set(key as Preferences.Key<Set<String>>, java.util.Set.of(timeKey))
                            count += 1L
                            continue
                        }
                        preferences.remove(key)
                    }
                }
                // A count of zero removes the count key instead of storing 0.
                if (count == 0L) {
                    preferences.remove(countKey)
                } else {
                    preferences.set(countKey, count)
                }
                // Returns null, unlike the other cases, which return Unit or a pixel value.
                return null
            }
            2 -> {
                val description = capturedValue as String
                val receiver = value as SemanticsPropertyReceiver
                receiver.contentDescription = description
                return Unit
            }
            3 -> {
                val context = capturedValue as Context
                val intValue = value as Int
                val modalViewValue = ModalView.u
                // Returns the pixel size of the given dp amount for this context.
                return ResourceUtils.dpToPx(context, intValue)
            }
            else -> {
                val ref = capturedValue as Ref.BooleanRef
                // Only non-empty input text sets the flag to false; empty text leaves it
                // unchanged.
                if ((value as SelectableInfo).inputText.length > 0) {
                    ref.element = false
                }
                return Unit
            }
        }
    }
}
