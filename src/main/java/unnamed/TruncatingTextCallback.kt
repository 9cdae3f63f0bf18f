package unnamed

import androidx.compose.runtime.MutableState

class TruncatingTextCallback(
    val onValueChange: (String) -> Unit,
    val maxLength: Int,
    val hasTextState: MutableState<Boolean>,
) : (String) -> Unit {

    // Passes on at most maxLength characters; the flag reflects the untruncated input
    override fun invoke(text: String) {
        // For example, maxLength 3 and "abcdef" pass "abc". A negative maxLength makes take throw.
        onValueChange(text.take(maxLength))
        hasTextState.value = text.isNotEmpty()
    }
}
