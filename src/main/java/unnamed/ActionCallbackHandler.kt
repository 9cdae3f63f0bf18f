/*
 * Runs one callback chosen by kind. Kind 0 reports true to a boolean callback, navigates the
 * security fragment up and logs a back click. Any other kind passes an accessibility action and
 * the pager state to a pager model. Target, context and input are cast for each kind, so an
 * argument of the wrong type throws ClassCastException when the callback is invoked.
 */
package unnamed

import androidx.navigation.fragment.findNavController

import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2SecurityFragment
import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.info.AccessibilityAction
import com.urbanairship.android.layout.model.PagerModel

import kotlin.Unit

class ActionCallbackHandler(private val kind:Int,private val target:Any,private val context:Any) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
          when (kind){
              0->{
                  target as((Boolean)->Unit)
                  context as MyJet2SecurityFragment
                  input as Boolean
                  target.invoke(true)
                  val previousRef =
                      SharedPrefUtils.getPref("security_page_ref", "")
                  context.findNavController().navigateUp()
                  context.firebaseAnalyticsHelper.nativeMyJet2SecurityEvent(
                      "Click",
                      "back",
                      "security",
                      if (previousRef == "") context.pageReferral else previousRef,
                      "homepage"
                  )
              }
              else->{
                  target as PagerModel
                  context as State.Pager
                  input as AccessibilityAction
                  target.handleAccessibilityAction(input,context)
              }
          }
        // Both branches return Unit, whatever the target call produces.
        return Unit
    }
}
