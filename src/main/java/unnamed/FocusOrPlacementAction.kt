// The staggered grid placement branch reaches Compose foundation internals.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.Placeable

import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper

import java.io.Serializable
import java.util.Locale

/**
 * dominanceMode picks the branch and decides how the three untyped fields are cast: mode 0 expects
 * an item, a fallback modal name and an analytics helper, and any other mode expects a staggered
 * grid context, a list of positioned items and a measure scope.
 */
internal class FocusOrPlacementAction(
   private val dominanceMode: Int,
   private val constraints: Serializable?,
   private val keyData: Any?,
   private val handler: Any?
) : Function1<Any?, Unit> {
   override fun invoke(value: Any?) {
      when (dominanceMode) {
         0 -> {
            val item = keyData as FriendsAndFamilyPageItem?
            val defaultModalName = constraints as String?
            val analytics = handler as FirebaseAnalyticsHelper
            val state = value as FocusState
            // Only gaining focus sends an event; losing focus does nothing.
            if (state.isFocused) {
               // For example, a title "Add Passenger" becomes "add_passenger_modal"; with no item,
               // details or title, the fallback name is used.
               val modalName: String? = item?.passengerDetails?.addPassengerTitle
                  ?.replace(" ", "_")
                  ?.lowercase(Locale.ROOT)
                  ?.plus("_modal")
                  ?: defaultModalName

               // Trims before lowercasing, so " Last Name " becomes "last_name"; this is null if
               // any link in the chain is missing.
               val surname: String? = item?.passengerDetails?.surnameLabel
                  ?.trim()
                  ?.lowercase(Locale.ROOT)
                  ?.replace(" ", "_")

               analytics.sendFnFAddPassengerClickEvent(surname, modalName, "friends_and_family_page", modalName)
            }
         }
         else -> {
            val context = keyData as LazyStaggeredGridMeasureContext
            val positionedItems = constraints as ArrayList<*>
            val measureScope = handler as LazyLayoutMeasureScope
            (value as Placeable.PlacementScope).withMotionFrameOfReferencePlacement(
               StaggeredItemsPlacer(positionedItems, context, measureScope) as Placeable.PlacementScope.() -> Unit
            )
            // Runs after the items are placed, attaching the state's placement invalidator to this
            // placement scope.
            context.state.placementScopeInvalidator.attachToScope()
         }
      }
   }
}
