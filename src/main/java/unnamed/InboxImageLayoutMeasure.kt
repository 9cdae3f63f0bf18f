/*
 * Measure block for a subcompose layout. The content slot is subcomposed and measured first at its
 * fixed width. The image slot is then measured with its height fixed to the content's height, and
 * both are placed side by side. Measuring the content before the image is required, because the
 * image height comes from it.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import com.callarix.holidays.viewmodel.InboxMessageListViewModel

/**
 * Gives the image 45% of the maximum width and the content the rest;
 * the image is measured as tall as the content.
 */
class InboxImageLayoutMeasure(
    private val content: @Composable () -> Unit,
    private val imageUrl: String,
    private val imageAlt: String,
    private val viewModel: InboxMessageListViewModel,
    private val showBadge: Boolean,
    private val compact: Boolean
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(subcompose: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val fullWidth = constraints.maxWidth
        // With maxWidth 1000, the image gets 450 and the content gets 550; fractional pixels are
        // dropped from the image and go to the content.
        val imageWidth = (fullWidth * 0.45f).toInt()
        val contentWidth = fullWidth - imageWidth

        // The "content" and "image" keys must stay distinct and stable so each pass reuses its own
        // slot. first() throws if a slot emits no layout, and only the first layout in a slot is
        // measured.
        val content = subcompose.subcompose(
            "content",
            composableLambdaInstance(-196210957, true, ColumnWidthContentLambda(contentWidth, content)) as @Composable () -> Unit
        ).first()
            .measure(constraints.copy(minWidth = contentWidth, maxWidth = contentWidth))
        val itemHeight = content.height

        val image = subcompose.subcompose(
            "image",
            composableLambdaInstance(908217045, true, TabletOfferRowContent(imageUrl,imageAlt,viewModel,showBadge,compact)) as @Composable () -> Unit
        ).first()
            .measure(
                constraints.copy(
                    minWidth = imageWidth,
                    maxWidth = imageWidth,
                    minHeight = itemHeight,
                    maxHeight = itemHeight
                )
            )

        // The row is the full width and exactly as tall as the content.
        return subcompose.layout(fullWidth, itemHeight, placementBlock = PlaceTwoPlaceablesLayout(image, content, imageWidth))
    }
}
