package unnamed

/** Written from its caller (SplashCallback's OS check): a supported OS needs nothing more. */
class OsDismissCallback : () -> Unit {
    override fun invoke() {}
}
