/*
 * Enumerates six layout templates for a button's content, covering text, icon and loading
 * arrangements.
 */
package com.callarix.custom_elements.components.button

enum class ButtonTemplate {
    CenteredTextButton,
    CentreAlignIconTextButton,
    LeftAlignedTextWithIconTrailingIcon,
    LeftAlignedTextTrailingIcon,
    CentreIconOnlyButton,
    LoadingButton
}
