package com.lanvotro.instrument.internal;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnit;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ComposeStyleUtil {

    /**
     * Only values passing TypeChecks.isColorProducer are converted. Any other object yields null.
     */
    @Nullable
    public static final Integer colorToArgbOrNull(@NotNull Object p0) {
        if (TypeChecks.isColorProducer(p0)) {
            return ColorKt.toArgb_8_81llA(((ColorProducer) p0).invoke_0d7_KjU());
        } else {
            return null;
        }
    }

    /**
     * Converts the shape's corner sizes into pixel values for a box of the given size,
     * in the order top start, top end, bottom end, bottom start.
     */
    @NotNull
    public static final List<Float> cornerRadiiPx(float width, float height, @NotNull Density density, @NotNull CornerBasedShape shape) {
        // Size packs width and height into one long. Corner sizes defined as a percentage resolve
        // against it.
        long boxSize = SizeKt.Size(width, height);
        return Arrays.asList(
                shape.getTopStart().toPx_TmRCtEA(boxSize, density),
                shape.getTopEnd().toPx_TmRCtEA(boxSize, density),
                shape.getBottomEnd().toPx_TmRCtEA(boxSize, density),
                shape.getBottomStart().toPx_TmRCtEA(boxSize, density)
        );
    }

    /** Extracts color, font weight, font family, font size and text alignment from TextStyle into [TextRenderState].
     * A color of 0 is replaced with opaque black.
     *
     * @param textRenderState object that will be updated with extracted data.
     * @param textStyle that will be used as a data source.
     *
     */
    public static final void applyTextStyle(@NotNull TextRenderState textRenderState, @NotNull TextStyle textStyle) {
        // ARGB 0 is fully transparent black, which then renders as 0xff000000.
        textRenderState.colorArgb = ColorKt.toArgb_8_81llA(textStyle.getColor_0d7_KjU());
        if (textRenderState.colorArgb == 0) {
            textRenderState.colorArgb = 0xff000000;
        }
        final FontWeight fontWeight = textStyle.getFontWeight();
        // A missing weight falls back to Normal, which is 400.
        textRenderState.fontWeight =
                (fontWeight == null ? FontWeight.Companion.getNormal() : fontWeight).getWeight();
        textRenderState.fontFamily = textStyle.getFontFamily();

        // Takes the raw number whatever the unit is, so 14.sp and 14.em both give 14.
        textRenderState.setFontSize(TextUnit.getValue_impl(textStyle.getFontSize_XSAIIZE()));

        final TextAlign alignment = textStyle.getTextAlign_buA522U();
        // Without an alignment, any earlier text align on textRenderState stays as it is.
        if (alignment != null) {
            final String value = TextAlign.toString_impl(alignment.unbox_impl());
            textRenderState.setTextAlign(value);
        }
    }
}
