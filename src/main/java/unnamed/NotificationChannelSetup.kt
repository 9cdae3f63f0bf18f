package unnamed

/**
 * Called before the reminder channel is created. The channel needs nothing set up beforehand, so
 * there is nothing to do here.
 */
object NotificationChannelSetup {
    fun prepare() = Unit
}
