/*
 * Maps one input to a result chosen by a fixed index: a tag check, an icon parsed from JSON, a
 * semantics change, or a range string.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.text.ParagraphInfo

import com.callarix.block_common_models.hpbs.HPBSItem
import com.urbanairship.android.layout.info.LabelInfo
import com.urbanairship.json.JsonValue

class SwitchMapper(private val callbackIndex: Int) : Function1<Any?, Any> {

    /**
     * Each branch casts the input differently, so a wrong index and input pairing throws. The last
     * branch formats, for example, start 2 and end 7 as "[2, 7)".
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any = when (callbackIndex) {
        // A null item gives false, not an exception.
        0 -> (input as HPBSItem?)?.tag == "translator"

        1 -> LabelInfo.LabelIcon.fromJson((input as JsonValue).optMap())
        // invisibleToUser returns Unit, which becomes the result.
        2 -> (input as SemanticsPropertyReceiver).invisibleToUser()
        else -> (input as ParagraphInfo).let { "[${it.startIndex}, ${it.endIndex})" }
    }
}
