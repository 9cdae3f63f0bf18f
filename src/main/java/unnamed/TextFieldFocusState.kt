/*
 * Focus states of a text field; unfocused states are split by whether the field holds text.
 */
package unnamed

enum class TextFieldFocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
