/*
 * Two named styles, Selector and InnerCircle, with no behaviour attached.
 */
package unnamed

enum class SelectorStyle {
    Selector, InnerCircle
}
