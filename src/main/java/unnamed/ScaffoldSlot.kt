/*
 * Lists five named slots of a scaffold layout: top bar, content, snackbar, FAB, bottom bar.
 */
package unnamed

enum class ScaffoldSlot {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar
}
