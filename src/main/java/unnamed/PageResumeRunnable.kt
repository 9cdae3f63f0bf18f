package unnamed

/**
 * Posted by MyJet2FriendsAndFamilyFragment 500 ms after each resume. Its caller hands it nothing, so it
 * has nothing of the screen to act on; what more it did can't be read from the caller.
 */
class PageResumeRunnable : Runnable {
    override fun run() {}
}
