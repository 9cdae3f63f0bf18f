/*
 * Bundles six unrelated callbacks in one function object and chooses among them by kind. They fill
 * a contact list, react to a fetched location, set a flight destination text, describe a sealed
 * class for serialization, show or hide a busy overlay, and swap substitute text into a Compose
 * text node. Each branch casts captured and input to the types it needs, so a mismatch throws. The
 * text branch returns true and every other branch returns Unit.
 */
package unnamed

import android.location.Location
import android.view.View
import androidx.compose.foundation.text.modifiers.ParagraphLayoutCache
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.LinearLayoutManager
import com.callarix.block_logger.Jet2Log
import com.callarix.holidays.ui.adapter.ContactUsSingleAppAdapter
import com.callarix.holidays.ui.fragment.ContactUsSingleAppFragment
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragmentLegacy
import com.callarix.ui_homescreen.ui.fragment.SingleAppHomePanelFragment
import com.callarix.ui_smart_search.geolocation.LocationProvider
import com.callarix.ui_smart_search.ui.activity.DepartureSelectorActivityV1
import com.callarix.ui_smart_search.ui.activity.activityClassName
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** Runs one of several UI actions on the captured value, chosen by [kind]. */
class UiActionFunction(
    val captured: Any?,
    val kind: Int
) : (Any?) -> Any? {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = captured as ContactUsSingleAppFragment
                // A null or empty list leaves the current adapter and RecyclerView as they are.
                val list = input as ArrayList<*>?
                if (list != null && !list.isEmpty()) {
                    // The adapter is stored on the fragment before the view check, so it is
                    // replaced even when the binding is null.
                    fragment.contactAdapter = ContactUsSingleAppAdapter(list, fragment)
                    val recyclerView = fragment.viewBinding?.rvContactUsHolidayButton
                    if (recyclerView != null) {
                        // Each call sets a new LinearLayoutManager built from the RecyclerView's
                        // own context.
                        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                        recyclerView.adapter = fragment.contactAdapter
                    }
                }
                return Unit
            }
            1 -> {
                val activity = captured as DepartureSelectorActivityV1
                val location = input as Location?
                try {
                    if (location != null) {
                        Jet2Log.Log.i(activityClassName, "CurrentLocation: $location")
                        // isLocationFetched is set before the airport list is loaded for this
                        // location.
                        activity.isLocationFetched = true
                        activity.viewModel.loadAirportList(activity, location)
                    } else {
                        // Fall back to the last known location.
                        LocationProvider.getLastLocation(activity, LastLocationCallback(activity, 0))
                    }
                } finally {
                    // The busy dialog is turned off in every case, including the fallback path and
                    // a throwing call.
                    activity.viewModel.setBusyDialog(false)
                }
                return Unit
            }
            2 -> {
                val fragment = captured as FlightsTabFragmentLegacy
                val sequence = input as CharSequence?
                fragment.viewBinding?.outBoundItem?.txtFlightTo?.text = sequence
                return Unit
            }
            3 -> {
                val serializer = captured as SealedClassSerializer<*>
                val builder = input as ClassSerialDescriptorBuilder
                // The descriptor has two elements in this order: a String type discriminator, then
                // a contextual value named after the base class. For example, a base class Shape
                // gives kotlinx.serialization.Sealed<Shape>.
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Sealed<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL,
                        builder = SealedDescriptorBuilder(serializer, 4)
                    )
                )
                // The sealed serializer's annotations are copied onto the descriptor being built.
                builder.annotations = serializer._annotations
                return Unit
            }
            4 -> {
                val fragment = captured as SingleAppHomePanelFragment
                // true shows both the overlay view and the dialog, and false hides both. A null
                // input fails the Boolean cast.
                if (input as Boolean) {
                    fragment.viewBinding?.busyDialog?.root?.visibility = View.VISIBLE
                    fragment.busyDialog.show()
                } else {
                    fragment.viewBinding?.busyDialog?.root?.visibility = View.GONE
                    fragment.busyDialog.dismiss()
                }
                return Unit
            }
            else -> {
                val node = captured as TextStringSimpleNode
                val text = (input as AnnotatedString).text
                // An existing substitution is updated in place, and its layout is recomputed only
                // when the text actually differs.
                val substitution = node.textSubstitution
                if (substitution != null) {
                    if (text != substitution.substitution) {
                        substitution.substitution = text
                        // With a null layoutCache, only the stored substitution text changes.
                        substitution.layoutCache?.update(
                            text, node.style, node.fontFamilyResolver, node.overflow,
                            node.softWrap, node.maxLines, node.minLines
                        )
                    }
                } else {
                    // The first substitution keeps the node's original text next to the new one
                    // and builds a separate layout cache from the node's current style and line
                    // settings.
                    val value = TextStringSimpleNode.TextSubstitutionValue(node.text, text)
                    val cache = ParagraphLayoutCache(
                        text, node.style, node.fontFamilyResolver, node.overflow,
                        node.softWrap, node.maxLines, node.minLines
                    )
                    // The new cache takes the density of the node's main cache, so both lay out
                    // text at the same density.
                    cache.density = node.layoutCache.density
                    value.layoutCache = cache
                    node.textSubstitution = value
                }
                // Semantics, measurement and draw are invalidated even when the text was
                // unchanged.
                node.invalidateSemantics()
                node.invalidateMeasurement()
                node.invalidateDraw()
                // This branch returns true for every text, changed or not.
                return true
            }
        }
    }
}
