/*
 * Serves two roles chosen by caseIndex. Case 0 is composable content that shows one permission
 * prompt line. Any other index turns a save function's map into a flat list of keys and values.
 */
package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.callarix.ui_homescreen.ui.compose_screens.PermissionType
import kotlin.NoWhenBranchMatchedException

class LanguageTextLambda(
    val source: Any,
    val caseIndex: Int,
) {
    @Composable
    operator fun invoke(fp: Any?, sp: Any?): Any? =
        when (caseIndex) {
            0 -> {
                val state = source as MutableState<PermissionType>
                // Only GALLERY and CAMERA are handled. Any other PermissionType throws
                // NoWhenBranchMatchedException during composition.
                val text = when (state.value) {
                    PermissionType.GALLERY -> androidx.compose.ui.res.stringResource(
                        com.callarix.ui_homescreen.R.string.text_access_gallery
                    )
                    PermissionType.CAMERA -> androidx.compose.ui.res.stringResource(
                        com.callarix.ui_homescreen.R.string.text_access_camera_subtext
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
                // Text returns Unit, and that becomes this branch's value.
                Text(
                    text = text,
                    style = TextStyle(
                        fontWeight = FontWeight(400),
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular))
                    )
                )
            }
            else -> {
                // fp must be a SaverScope, and sp is the value being saved.
                val save = source as (SaverScope, Any?) -> Map<*, *>
                fp as SaverScope
                save(fp, sp)
                    .entries
                    .fold(ArrayList<Any?>(), { acc, (key, value) ->
                        acc.also {
                            it += key
                            it += value
                        }
                    })
            }
        }
}
