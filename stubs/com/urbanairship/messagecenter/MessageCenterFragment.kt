// Stand-in for the Airship SDK's message-center fragment: the base the app's inbox screen extends; an app subclass
// routes message opens through showMessageExternally.
package com.urbanairship.messagecenter

import android.content.Context
import androidx.fragment.app.Fragment

open class MessageCenterFragment : Fragment() {
    /** Opens a message outside the list; the SDK's own one opens its message screen, here nothing is shown. */
    protected open fun showMessageExternally(context: Context, messageId: String) {}
}
