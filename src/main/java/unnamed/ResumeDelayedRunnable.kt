package unnamed

/**
 * Posted by SingleAppHomePanelFragment 10 ms after each resume with a kind of 1 and nothing of the screen, so it has
 * nothing to act on; what more it did can't be read from the caller.
 */
class ResumeDelayedRunnable(val kind: Int) : Runnable {
    override fun run() {}
}
