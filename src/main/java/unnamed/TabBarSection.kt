/*
 * Lists the three tab bar parts: tabs, divider and indicator.
 */
package unnamed

enum class TabBarSection { Tabs, Divider, Indicator }
