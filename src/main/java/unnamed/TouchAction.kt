/*
 * Names four touch states with no data or behaviour attached.
 */
package unnamed

enum class TouchAction {
    Up, Drag, Timeout, Cancel
}
