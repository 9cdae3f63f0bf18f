/*
 * Enumerates Tabs, Divider and Indicator, in that ordinal order.
 */
package unnamed

enum class TabIndicatorPart {
    Tabs,
    Divider,
    Indicator
}
