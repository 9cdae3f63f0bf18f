/*
 * Back is declared first, so it has ordinal 0 and Front has ordinal 1.
 */
package unnamed

enum class StackOrder {
    Back,
    Front
}
