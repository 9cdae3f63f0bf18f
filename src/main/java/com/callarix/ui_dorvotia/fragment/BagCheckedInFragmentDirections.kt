/*
 * Builds the navigation routes out of the bag-checked-in screen. Each companion factory returns a
 * NavDirections. Three of them carry only an action id. The weigh-your-bag route wraps its
 * referral string in a private data class, which packs it into a Bundle under "page_referral" when
 * arguments is read.
 */
package com.callarix.ui_dorvotia.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callarix.dorvotia.R

class BagCheckedInFragmentDirections private constructor() {

  private data class ActionBagcheckinToWeighYourBag(
    val pageReferral: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_bagcheckin_to_weighYourBag

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so the data class holds only the
        // string.
        val result = Bundle()
        result.putString("page_referral", this.pageReferral)
        return result
      }
  }

  companion object {
    public fun actionBagCheckInToDorvotiaErrorPageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bagCheckIn_to_dorvotiaErrorPageFragment)

    public fun actionBagCheckedInToBagDrop(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bagCheckedIn_to_bagDrop)

    public fun actionBagcheckinToDangerousGoods(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bagcheckin_to_dangerousGoods)

    public fun actionBagcheckinToWeighYourBag(pageReferral: String): NavDirections =
        ActionBagcheckinToWeighYourBag(pageReferral)
  }
}
