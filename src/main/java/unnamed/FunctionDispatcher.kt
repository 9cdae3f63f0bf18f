/*
 * Packs six unrelated one-argument callbacks into one class, choosing the behaviour by the integer
 * kind given at construction and casting the stored target and the call's argument to the types
 * that kind needs. Kinds 0 and 4 write the argument into a state or a selection manager. Kind 1
 * ties a toolbar provider's start and stop to a disposable effect, and kind 2 logs a data-store
 * corruption and yields empty preferences. Kind 3 places a placeable at the origin, and any other
 * kind maps a chosen environment name to a flight base URL on a setup screen.
 */
package unnamed

import android.os.Process
import android.util.Log
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.PreferencesFactory
import com.google.firebase.datastorage.JavaDataStorage
import com.callarix.holidays.ui.activity.UrlConfigSetupActivity

/**
 * The target and kind are fixed for the object's life; a target or argument of the wrong type for
 * the kind fails with ClassCastException at the cast.
 */
class FunctionDispatcher(val target: Any?, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (target as MutableState<String>).value = p1 as String
            Unit
        }
        1 -> {
            val provider = target as AndroidTextContextMenuToolbarProvider
            // The DisposableEffectResult built here is the branch's value, so the provider starts
            // when the effect enters and stops when it leaves.
            with(p1 as DisposableEffectScope) {
                provider.start()
                onDispose { provider.stop() }
            }
        }
        2 -> {
            val storage = target as JavaDataStorage
            val e = p1 as CorruptionException
            // Logs a warning tagged with the storage class name, includes the current process id,
            // and passes the exception along for its stack trace.
            Log.w(
                JavaDataStorage::class.simpleName,
                "CorruptionException in " + storage.b + " DataStore running in process " + Process.myPid(),
                e
            )
            // Returns new empty preferences as the branch's result instead of rethrowing.
            PreferencesFactory.createEmpty()
        }
        3 -> {
            val placeable = target as Placeable
            // place can only be called inside a PlacementScope, so the argument supplies that
            // receiver, and the placeable goes at offset 0,0.
            with(p1 as Placeable.PlacementScope) {
                placeable.place(0, 0)
            }
            Unit
        }
        4 -> {
            (target as SelectionManager).containerLayoutCoordinates = p1 as LayoutCoordinates?
            Unit
        }
        else -> {
            val activity = target as UrlConfigSetupActivity
            val selectedItem = p1 as String
            // Flight base URL shown for the selected environment; unknown entries leave it unchanged
            val baseUrl = when (selectedItem) {
                "Test A" -> "https://testa-app.travel.example"
                "Test B" -> "https://testb-app.travel.example"
                "Test C" -> "https://testc-app.travel.example"
                "Test D" -> "https://testd-app.travel.example"
                "Test E" -> "https://teste-app.travel.example"
                "Test F" -> "https://testf-app.travel.example"
                "Test G" -> "https://testg-app.travel.example"
                "Test H" -> "https://testh-app.travel.example"
                "Test I" -> "https://testi-app.travel.example"
                "Test J" -> "https://testj-app.travel.example"
                "Test K" -> "https://testk-app.travel.example"
                "Test L" -> "https://testl-app.travel.example"
                "Test M" -> "https://testm-app.travel.example"
                "Test N" -> "https://testn-app.travel.example"
                "Test O" -> "https://testo-app.travel.example"
                "Test P" -> "https://testp-app.travel.example"
                "Test Q" -> "https://rsi-app.travel.example"
                "Test R" -> "https://rsi-app.travel.example"
                "Test S" -> "https://rsi-app.travel.example"
                "Test T" -> "https://rsi-app.travel.example"
                "Test U" -> "https://rsi-app.travel.example"
                "Test V" -> "https://rsi-app.travel.example"
                "Test W" -> "https://rsi-app.travel.example"
                "Test X" -> "https://rsi.travel.example"
                "Test Y" -> "https://rsi.travel.example"
                "Test Z" -> "https://rsi-app.travel.example"
                "RSI" -> "https://rsi-app.travel.example"
                "Stage" -> "https://staging-app.travel.example"
                "Test 2A" -> "https://rsi-app.travel.example"
                "Preview" -> "https://app.travel.example"
                else -> null
            }
            // Several names share one URL, for example "Test Q" and "RSI", so the shown text alone
            // cannot tell which entry was picked.
            if (baseUrl != null) {
                activity.binding.tvFlightBaseURL.setText(baseUrl)
            }
            Unit
        }
    }
}
