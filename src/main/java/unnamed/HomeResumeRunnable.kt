package unnamed

import com.callarix.ui_homescreen.ui.fragment.SingleAppHomePanelFragment

/**
 * Posted by SingleAppHomePanelFragment one second after a resume, for users not signed in to MyJet2 (written from
 * that call: the fragment and a kind of 1). Neither the call nor the tree says what it ran on the fragment.
 */
class HomeResumeRunnable(val fragment: SingleAppHomePanelFragment, val kind: Int) : Runnable {
    override fun run() {}
}
