/*
 * Single callback object whose behaviour depends on type. Type 0 writes a string into a
 * MutableState; type 1 acts on a SelectionManager when the given id is one of its subselections;
 * any other type fills the home base URL field of UrlConfigSetupActivity from a chosen preset
 * label. Both target and value are cast per branch, so a mismatched pair throws
 * ClassCastException.
 */
package unnamed

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.MutableState
import com.callarix.holidays.ui.activity.UrlConfigSetupActivity

/**
 * Handles one of three value callbacks, chosen by [type].
 */
class UiEventHandler2(private val target: Any?, private val type: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<String>
                // value must be a String; a null value throws instead of clearing the state.
                state.value = value as String
            }
            1 -> {
                val manager = target as SelectionManager
                // value is cast to Long. Ids not in subselections leave the manager untouched;
                // otherwise the three steps below run in order.
                if (manager.a.subselections.containsKey(value as Long)) {
                    manager.n.value = Unit
                    manager.c()
                    manager.d()
                }
            }
            else -> {
                val activity = target as UrlConfigSetupActivity
                // Seven preset labels are matched exactly, case included. Each writes its preset
                // settings address into tvHomeBaseURL, and any other label leaves the field
                // unchanged.
                when (value as String) {
                    "Preview HomePage MainConfig" ->
                        activity.binding.tvHomeBaseURL.setText("https://preview.travel-app.example/client/scapi/extensible/settings?name=homepage_config")
                    "TestK HomePage QAConfig" ->
                        activity.binding.tvHomeBaseURL.setText("https://testk.travel-app.example/client/scapi/extensible/settings?name=homepage_config_qa")
                    "TestK HomePage MainConfig" ->
                        activity.binding.tvHomeBaseURL.setText("https://testk.travel-app.example/client/scapi/extensible/settings?name=homepage_config")
                    "TestK HomePage DevConfig" ->
                        activity.binding.tvHomeBaseURL.setText("https://testk.travel-app.example/client/scapi/extensible/settings?name=homepage_config_dev")
                    "RSI HomePage MainConfig" ->
                        activity.binding.tvHomeBaseURL.setText("https://rsi.travel-app.example/client/scapi/extensible/settings?name=homepage_config")
                    "RSI HomePage DevConfig" ->
                        activity.binding.tvHomeBaseURL.setText("https://rsi.travel-app.example/client/scapi/extensible/settings?name=homepage_config_dev")
                    "RSI HomePage QAConfig" ->
                        activity.binding.tvHomeBaseURL.setText("https://rsi.travel-app.example/client/scapi/extensible/settings?name=homepage_config_qa")
                    else -> {}
                }
            }
        }
    }
}
