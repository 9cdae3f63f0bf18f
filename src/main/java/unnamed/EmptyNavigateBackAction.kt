package unnamed

/** The edit-items page's default onBack (written from its call): does nothing. */
class EmptyNavigateBackAction : () -> Unit {
    override fun invoke() {}
}
