/*
 * Builds the navigation action from the message center to the message screen. The private
 * constructor leaves the companion factory as the only way to get one.
 */
package com.callarix.holidays.airship.message

import android.os.Bundle
import androidx.navigation.NavDirections
import com.callarix.holidays.R

class InboxFragmentDirections private constructor() {
  private data class ActionMessageCenterFragmentToMessageFragment(
    val messageId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_messageCenterFragment_to_messageFragment

    /**
     * A new Bundle is built on every read, with messageId stored under "messageId", null included.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("messageId", this.messageId)
        return result
      }
  }

  companion object {
    fun actionMessageCenterFragmentToMessageFragment(messageId: String?): NavDirections =
        ActionMessageCenterFragmentToMessageFragment(messageId)
  }
}
