/*
 * Runs one of three unrelated actions, chosen by the kind number given at construction. Kind 0
 * binds contact sections on a fragment from the trade data for the current theme. Kind 1 sets a
 * boolean state, and any other kind flags a JSON object and merges attributes into it. Both target
 * and argument are cast without checks, so each kind needs matching types or the cast throws.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.dynatrace.agent.events.enrichment.putAllAttributesOf
import com.callarix.block_common_models.contact_us_singleapp.ContactUsData
import com.callarix.holidays.ui.fragment.ContactUsNavFragment
import org.json.JSONObject

/**
 * The meaning of target and of the invoke argument depends entirely on kind.
 */
class ContactUsActionHandler(private val target: Any, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val f = target as ContactUsNavFragment
                val contactUsData = p1 as ContactUsData
                // Index of the trade entry for the current theme
                val index = when (f.themeName) {
                    "villas" -> 3
                    "indulgent-escapes" -> 2
                    "vibe" -> 1
                    "beach" -> 0
                    "city-breaks" -> 4
                    else -> 0
                }
                // Nothing is bound when trade is null. Otherwise trade must have at least index +
                // 1 entries: for "villas" (index 3) that means four, or the lookup throws.
                contactUsData.trade?.let { trade ->
                    f.bindContactSections(
                        trade[index]?.preDeparture?.customerServiceQueries?.faqs,
                        trade[index]?.preDeparture?.customerServiceQueries?.cta,
                        trade[index]?.preDeparture?.customerServiceQueries?.seeAllFaqs,
                        "Discuss an existing booking", "Trade Discuss an existing booking",
                        ""
                    )
                }
            }

            // Any kind that is neither 0 nor 1 falls through to the JSON branch.
            1 -> {
                (target as MutableState<Boolean>).value = p1 as Boolean
            }

            else -> {
                val attributes = target as JSONObject
                val parent = p1 as JSONObject
                // The session flag is written before the attributes are merged in.
                parent.put(
                    "characteristics.has_session_properties",
                    true
                )
                parent.putAllAttributesOf(attributes)
            }
        }
    }
}
