package unnamed

/**
 * Posted by MainActivityController 50 ms before the native MyJet2 offers open. Its caller hands it nothing, so it
 * has nothing of the screen to act on; what more it did can't be read from the caller.
 */
class DelayedOffersTask : Runnable {
    override fun run() {}
}
