/*
 * Generated-style navigation helpers for the dangerous goods screen. They wrap three action ids as
 * NavDirections, and only the bag check-in action carries an argument.
 */
package com.callarix.ui_dorvotia.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callarix.dorvotia.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
public class DangerousGoodsFragmentDirections private constructor() {
  public companion object {
    public fun actionDangerousGoodstoDorvotiaWelcome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dangerousGoodstoDorvotiaWelcome)

    public fun actionDangerousGoodstoBagCheckIn(pageReferral: String): NavDirections =
        ActionDangerousGoodstoBagCheckIn(pageReferral)

    public fun actionDangerousGoodsToDorvotiaErrorPageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dangerousGoods_to_dorvotiaErrorPageFragment)
  }

  /**
   * Carries pageReferral into the bag check-in action. The arguments getter builds a new Bundle on
   * every read, storing the value under the key "page_referral".
   */
  private data class ActionDangerousGoodstoBagCheckIn(
    public val pageReferral: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_dangerousGoodstoBagCheckIn

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("page_referral", this.pageReferral)
        return result
      }
  }
}
