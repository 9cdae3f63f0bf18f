/*
 * Builds the navigation action from the welcome screen to the dangerous goods screen. The
 * constructor and the action class are both private, so the companion factory is the only way to
 * create one.
 */
package com.callarix.ui_dorvotia.fragment

import android.os.Bundle
import androidx.navigation.NavDirections

import com.callarix.dorvotia.R

class DorvotiaWelcomeFragmentDirections private constructor() {
  private data class ActionDorvotiaWelcomeToDangerousGoods(
    public val pageReferral: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dorvotiaWelcome_to_DangerousGoods

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle is built on each access. The "page_referral" key matches the one
        // DorvotiaWelcomeFragment reads from its own arguments.
        val result = Bundle()
        result.putString("page_referral", this.pageReferral)
        return result
      }
  }

  public companion object {
    public fun actionDorvotiaWelcomeToDangerousGoods(pageReferral: String): NavDirections =
        ActionDorvotiaWelcomeToDangerousGoods(pageReferral)
  }
}
