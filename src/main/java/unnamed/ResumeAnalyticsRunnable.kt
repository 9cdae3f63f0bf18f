package unnamed

/**
 * Posted by ContactUsNavFragment 50 ms after each resume. Its caller hands it nothing, so it has nothing of the screen
 * to act on; what more it did can't be read from the caller.
 */
class ResumeAnalyticsRunnable : Runnable {
    override fun run() {}
}
