/*
 * Closed set of singleton tags for side menu row kinds, so a `when` over SideMenuItemType can be
 * exhaustive without an else branch.
 */
package com.callarix.block_common_models.sidemenu

sealed class SideMenuItemType {
    object Header : SideMenuItemType()
    object Footer : SideMenuItemType()
    object Title : SideMenuItemType()
    object MainTitle : SideMenuItemType()
    object TitleSubtitle : SideMenuItemType()
    object GeneralTitle : SideMenuItemType()
    object TravelAware : SideMenuItemType()
}
