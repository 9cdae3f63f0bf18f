/*
 * Serves as two composable lambdas chosen by kind. Kind 0 draws a date-picker text button whose
 * click calls the captured callback with null. Any other kind builds an HPBS fragment's screen.
 * Each branch runs only when the composer does not skip it, and is traced while tracing is on.
 */
package unnamed

import androidx.compose.material3.ButtonKt
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_homescreen.ui.composables.`ComposableSingletons$DatePickerKt`
import com.callarix.ui_homescreen.ui.fragment.HPBSFragment
import com.callarix.ui_homescreen.utils.ComposeUtils

class DatePickerHpbsLambda(
  val target: Any?,
  val kind: Int
) : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (kind) {
      0 -> {
        val onClick = target as Function1<Int?, Unit>
        val composer = p1 as Composer
        val changed = p2 as Int
        // Skips recomposition when the inputs are unchanged
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-849854901, changed, -1,
              "com.callarix.ui_homescreen.ui.composables.DatePicker.<anonymous> (DatePicker.kt:77)")
          }
          val onClickChanged = composer.changed(onClick)
          var onClickAction = composer.rememberedValue()
          // The click lambda is rebuilt only when the callback has changed or nothing is stored
          // yet, so recompositions with the same callback give the button one stable instance.
          if (onClickChanged || onClickAction == Composer.Empty) {
            onClickAction = { onClick(null) }
            composer.updateRememberedValue(onClickAction)
          }
          ButtonKt.TextButton(onClickAction as Function0<Unit>,
            null, false, null, null, null, null, null, null,
            `ComposableSingletons$DatePickerKt`.INSTANCE.`getLambda$_1973040632$ui_homescreen_productionRelease`()
            , composer, 805306368, 510)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }

      else -> {
        val f = target as HPBSFragment
        val parent = p1 as Composer
        val changed = p2 as Int
        // Skips recomposition when the inputs are unchanged
        if (parent.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(1258475276, changed, -1,
              "com.callarix.ui_homescreen.ui.fragment.HPBSFragment.onCreateView.<anonymous>.<anonymous> (HPBSFragment.kt:307)")
          }
          // The window size class is recomputed from the host activity on each run of this body
          // and written onto the fragment.
          f.windowSizeClass = calculateWindowSizeClass(f.requireActivity(), parent, 0)
          // While the hpbs_config_call preference is false, this branch calls the pulse indicator
          // with true, requests the config on every run, and collects isHpbsConfigCallDone so that
          // a new value reruns the body. Once the preference is true, it calls the indicator with
          // false and draws the homepage UI.
          if (!SharedPrefUtils.getPref("hpbs_config_call", false)) {
            // Distinct replace-group keys keep the two branches' stored content apart, so
            // switching branches replaces the other branch's slots rather than reusing them.
            parent.startReplaceGroup(467599776)
            ComposeUtils.Jet2PulseIndicator(true, parent, 54)
            f.hpbsViewModel.getHPBSConfig()
            f.hpbsViewModel.isHpbsConfigCallDone.collectAsState(null, parent, 0, 1).value
            parent.endReplaceGroup()
          }
          else {
            parent.startReplaceGroup(467845699)
            ComposeUtils.Jet2PulseIndicator(false, parent, 54)
            f.callHomepageUI(parent, 0)
            parent.endReplaceGroup()
          }
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          parent.skipToGroupEnd()
        }
      }
    }
    return Unit
  }
}
