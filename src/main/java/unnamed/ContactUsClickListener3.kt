/*
 * Opens the contact screen for the list entry at this item's position, wrapped in the monitoring
 * enter and exit hooks. The finally block runs the exit hook even when the list lookup throws.
 */
package unnamed

import android.view.View

import com.dynatrace.android.callback.Callback
import com.callarix.holidays.ui.adapter.ContactUsSingleAppAdapter

class ContactUsClickListener3(
    val holder: ContactUsSingleAppAdapter.ViewHolder,
    val contactUsEntityJetOrigin: ArrayList<String>,
    val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        Callback.onClick_enter(v)
        try {
            val ukCountryCode = contactUsEntityJetOrigin[this.position]
            holder.clickListener.openContactFragment(ukCountryCode)
        } finally {
            Callback.onClick_exit()
        }
    }
}
