package unnamed

import com.callarix.ui_homescreen.ui.fragment.SingleAppHomePanelFragment

/**
 * Posted by SingleAppHomePanelFragment three seconds after a failed silent MyJet2 login closes its page (written
 * from that call). Neither the call nor the tree says what it ran on the fragment.
 */
class LoginCloseRunnable(val fragment: SingleAppHomePanelFragment) : Runnable {
    override fun run() {}
}
