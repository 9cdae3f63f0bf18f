package unnamed

/**
 * Posted by YourHolidayFragment 50 ms after each resume (case 1). Its caller hands it nothing of the screen, so it
 * has nothing to act on; what more it did can't be read from the caller.
 */
class DelayedRunnable2(private val caseId: Int) : Runnable {
    override fun run() {}
}
