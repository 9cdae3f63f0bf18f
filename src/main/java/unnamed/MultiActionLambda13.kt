/*
 * Runs one of five unrelated callbacks, chosen by the integer kind fixed at construction. Each
 * branch casts the stored target and the input to the types it needs, so a mismatched kind, target
 * or input throws a ClassCastException. Kinds 0 to 3 build a text context menu, tag a cursor
 * handle's semantics, resolve a label's content description, and set a plain content description.
 * Any other kind dismisses a bottom sheet fragment.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import com.callarix.ui_homescreen.ui.fragment.VpnBottomSheetFragment
import com.urbanairship.android.layout.info.LabelInfo
import com.urbanairship.android.layout.info.ViewInfo
import com.urbanairship.android.layout.util.resolveContentDescription

import androidx.activity.OnBackPressedCallback

class MultiActionLambda13(private val target: Any?, private val kind: Int) :
    Function1<Any, Any?> {

    override fun invoke(input: Any): Any? {
        when (kind) {
            0 -> {
                val holder = target as ComposeContextHolder
                // Calls the holder's menu builder with the menu scope and the Context read from
                // the LocalContext composition local.
                holder.menuBuilder(input as TextContextMenuBuilderScope, holder.currentValueOf(LocalContext))
                return Unit
            }
            1 -> {
                val renderConfiguration = target as OffsetProvider
                val semanticsPropertyReceiver =
                    input as SemanticsPropertyReceiver
                val selectionHandleAnchor = SelectionHandleAnchor.Middle
                // Tags the semantics node as a cursor handle anchored at its middle, positioned at
                // the offset the provider currently reports.
                semanticsPropertyReceiver.set(
                    SelectionHandleInfoKey,
                    SelectionHandleInfo(
                        Handle.Cursor,
                        renderConfiguration.provide(),
                        selectionHandleAnchor,
                        true
                    )
                )
                return Unit
            }
            2 -> {
                val labelInfo = target as ViewInfo
                val context = input as Context
                // Returns the resolved description when there is one, otherwise the label's own
                // text; the target must really be a LabelInfo or the second cast throws.
                return context.resolveContentDescription(
                    (labelInfo as LabelInfo).contentDescription,
                    labelInfo.localizedContentDescription
                ) ?: labelInfo.text
            }
            3 -> {
                var str = target as String?
                val semanticsPropertyReceiver2 =
                    input as SemanticsPropertyReceiver
                // A null target string gives an empty content description.
                if (str == null) {
                    str = ""
                }
                semanticsPropertyReceiver2.contentDescription = str
                return Unit
            }
            else -> {
                // Dismisses the fragment; the input must still be an OnBackPressedCallback or its
                // cast throws first.
                val interactiveBottomSheetFragment =
                    target as VpnBottomSheetFragment
                val remoteInputClient: OnBackPressedCallback =
                    input as OnBackPressedCallback
                interactiveBottomSheetFragment.dismiss()
                return Unit
            }
        }
    }
}
