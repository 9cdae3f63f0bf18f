/*
 * Packs several callbacks into one Function1, where kind picks the branch and first and second
 * carry the captured values that each branch casts to what it needs. Kinds 0 to 3 run a side
 * effect and return Unit: they unlock a mutex, post a privacy-policy web event with analytics,
 * scroll by a drag delta, or delete a language pack. Any other kind registers an annotator and
 * returns the dispose result from onDispose.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

import com.callarix.block_common_models.SharedEvents
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.MarketingOptIn
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment
import com.callarix.holidays.viewmodel.SplashViewModel

import java.util.Locale

import kotlinx.coroutines.sync.MutexImpl

import org.greenrobot.eventbus.EventBus

class ClickActionLambda2(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {
  override fun invoke(p0: Any?): Any? {
      when (kind) {
          0 -> {
              val mutex = first as MutexImpl
              val token = second as MutexImpl.a_2
              mutex.unlock(token.b)
              return Unit
          }
          1 -> {
              val url = first as MarketingOptIn?
              val fragment = second as MyJet2OffersFragment
              val it = p0 as String
              EventBus.getDefault().post(SharedEvents.MyJet2WebModel(it, "Privacy policy"))

              // With a null url, the safe call yields null and the concatenation gives
              // "null_modal". A modalTitle of "Privacy Policy" becomes "Privacy Policy_modal",
              // which the call below sends as "privacy_policy_modal".
              val modalName = url?.modalTitle + "_modal"
              fragment.sendOffersPageViewEvent(
                  "Click",
                  "privacy_policy",
                  modalName.lowercase(Locale.ROOT).replace(" ", "_"),
                  "privacy_policy",
                  "myjet2_offers",
                  "null")
              return Unit
          }
          2 -> {
              val scrollBlock = first as NestedScrollScope
              val scrollingLogic = second as ScrollingLogic
              with(scrollingLogic) {
                  scrollBlock.scrollByWithOverscroll(
                      (p0 as DragEvent.DragDelta).delta.singleAxisOffset(),
                      NestedScrollSource.UserInput
                  )
              }
              return Unit
          }
          3 -> {
              val viewModel = first as SplashViewModel
              val languageCode = second as String
              // The pack is deleted only when p0 is true and no other booking still uses the
              // language. If translatorHelper is null, the safe call skips the deletion silently.
              if (p0 as Boolean && !viewModel.isLanguagePackInUseByOtherBookings(languageCode)) {
                  viewModel.translatorHelper?.deleteLanguagePack(languageCode)
              }
              return Unit
          }
          else -> {
              val textLinkScope = first as TextLinkScope
              val annotator = second as Function1<Any?, Any?>
              val scope = p0 as DisposableEffectScope
              // The same annotator instance is added now and removed when the effect leaves
              // composition, so each add is paired with exactly one remove.
              textLinkScope.d.add(annotator)
              return scope.onDispose { textLinkScope.d.remove(annotator) }
          }
      }
  }
}
