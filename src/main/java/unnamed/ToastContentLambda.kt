/*
 * Keeps the arguments for one toast, including the row scope it must be drawn in, and replays them
 * on each composition. `ToastContent` is an extension on `RowScope`, so the scope is stored with
 * the other values. This lets `invoke` run without a receiver of its own.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.callarix.custom_elements.components.toast.ToastContent

class ToastContentLambda {

    /**
     * This scope is captured when the object is built, so `invoke` draws into that row, not into
     * the caller's context.
     */
    private  val scope: RowScope
    private  val title: String
    /**
     * Nullable, as is `iconTint`. Both are passed to `ToastContent` as they are.
     */
    private  val iconResId: Int?
    private  val iconTint: Int?
    private  val backgroundColor: Color
    private  val contentColor: Color
    /**
     * Nullable, as is `description`. Both are passed to `ToastContent` as they are.
     */
    private  val message: String?
    private  val description: String?
    private  val onClick: () -> Unit
     constructor(
        scope: RowScope,
        title: String,
        iconResId: Int?,
        iconTint: Int?,
        backgroundColor: Color,
        contentColor: Color,
        message: String?,
        description: String?,
        onClick: () -> Unit
        ) {
         this.scope=scope
         this.title=title
         this.iconResId=iconResId
         this.iconTint=iconTint
         this.backgroundColor=backgroundColor
         this.contentColor=contentColor
         this.message=message
         this.description=description
         this.onClick=onClick

     }

    @Composable
    operator fun invoke() {
        // The arguments are passed by position, so their order must match the parameter list of
        // `ToastContent`.
        scope.ToastContent(
    title,
    iconResId,
    iconTint,
    backgroundColor,
    contentColor,
    message,
    description,
    onClick
)
    }
}
