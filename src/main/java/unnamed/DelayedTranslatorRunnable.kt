package unnamed

/**
 * Written from its caller (LanguageTranslatorFragment posts it 200 ms after each resume; the tree
 * lacked it). The caller hands it nothing of the screen, and the language screen of the same
 * feature posts an empty block at the same delay, so it has nothing to act on.
 */
class DelayedTranslatorRunnable : Runnable {
    override fun run() {}
}
