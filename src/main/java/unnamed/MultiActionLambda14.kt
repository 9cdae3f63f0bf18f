/*
 * Packs four one-argument actions into one callable, where variant picks the action and capture
 * holds the value it needs. Variant 0 stores a Boolean into a mutable state. Variants 1 and 2 set
 * a semantics content description, from a fixed string or from a state's current value. Any other
 * variant fills the side menu base URL field of the URL config setup activity from a label. Both
 * capture and the argument are cast, so a mismatched pairing throws ClassCastException.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import com.callarix.holidays.ui.activity.UrlConfigSetupActivity

class MultiActionLambda14(val capture: Any, val variant: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // Variant is fixed at construction, so each instance always takes the same branch.
        when (variant) {
            0 -> (capture as MutableState<Boolean>).value = it as Boolean
            1 -> (it as SemanticsPropertyReceiver).contentDescription = capture as String
            // The state is read when the semantics block runs, so the description reflects the
            // latest value at that time.
            2 -> (it as SemanticsPropertyReceiver).contentDescription =
                (capture as State<String>).value
            else -> {
                // Shows the side menu config URL for the selected item
                val activity = capture as UrlConfigSetupActivity
                // Each known label maps to one fixed settings URL. A label not listed matches no
                // branch and leaves the field unchanged.
                when (it as String) {
                    "RSI MyJet2 Side QAConfig" ->
                        activity.binding.tvsideMenuMyJet2PathBaseURL.setText("https://rsiapp.travel.example/client/scapi/extensible/settings?name=sidemenu_config_myjet2_qa")
                    "RSI MyJet2 Side DevConfig" ->
                        activity.binding.tvsideMenuMyJet2PathBaseURL.setText("https://rsiapp.travel.example/client/scapi/extensible/settings?name=sidemenu_config_myjet2_dev")
                    "Preview MyJet2 Side MainConfig" ->
                        activity.binding.tvsideMenuMyJet2PathBaseURL.setText("https://previewapp.travel.example/client/scapi/extensible/settings?name=sidemenu_config_myjet2")
                    "TestK MyJet2 Side MainConfig" ->
                        activity.binding.tvsideMenuMyJet2PathBaseURL.setText("https://testkapp.travel.example/client/scapi/extensible/settings?name=sidemenu_config_myjet2")
                    "RSI MyJet2 Side MainConfig" ->
                        activity.binding.tvsideMenuMyJet2PathBaseURL.setText("https://rsiapp.travel.example/client/scapi/extensible/settings?name=sidemenu_config_myjet2")
                    "TestK MyJet2 Side DevConfig" ->
                        activity.binding.tvsideMenuMyJet2PathBaseURL.setText("https://testkapp.travel.example/client/scapi/extensible/settings?name=sidemenu_config_myjet2_dev")
                    "TestK MyJet2 Side QAConfig" ->
                        activity.binding.tvsideMenuMyJet2PathBaseURL.setText("https://testkapp.travel.example/client/scapi/extensible/settings?name=sidemenu_config_myjet2_qa")
                }
            }
        }
    }
}
