/*
 * One function object acts as one of six unrelated functions, chosen by caseId. Each case casts
 * input to its own type, so a wrong type throws ClassCastException. Any id other than 0 to 4
 * reaches the else branch.
 */
package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import com.callarix.block_common_models.hpbs.HPBSItem
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.urbanairship.actions.ActionRunRequest

class MultiCaseLambda2(private val caseId: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (caseId) {
            0 -> {
                val item = input as HPBSItem?
                val tag = if (item != null) {
                    item.tag
                } else {
                    null
                }
                // True only for the tags "manage_payments" or "extend_balance"; a null item gives
                // false.
                val result = tag == "manage_payments" || (item?.tag) == "extend_balance"
                result
            }

            1 -> {
                input as SemanticsPropertyReceiver
                input.contentDescription = ""
                Unit
            }

            2 -> {
                input as SemanticsPropertyReceiver
                input.role = Role.Button
                Unit
            }

            3 -> {
                input as String
                // Builds an action run request that uses the string as the action name.
                val result = ActionRunRequest.createRequest(input)
                result
            }

            4 -> {
                // The cast still rejects other types, but the data is unused and Unit is returned.
                input as PersonalDetailsAnalyticsData
                val result = Unit
                result
            }

            else -> {
                input as SemanticsModifier
                val role = input.semanticsConfiguration[SemanticsProperties.Role]
                // Returns the role's text form, e.g. "Button" for Role.Button.
                val result = role.toString()
                result
            }
        }
    }
}
