/*
 * Converts a Compose ColorSpace to a framework android.graphics.ColorSpace. Predefined ColorSpaces
 * entries map to the framework's named instance of the same space. On API 34 and above, BT.2020
 * HLG and PQ also map to named instances. Any other Rgb space is rebuilt from its name, primaries
 * and white point, plus either its parametric transfer values or its OETF/EOTF functions. Every
 * other kind of space falls back to sRGB.
 */
package unnamed

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.Rgb
import java.util.function.DoubleUnaryOperator

/**
 * Conversion helpers for API 26
 */
@RequiresApi(Build.VERSION_CODES.O)
internal object ColorSpaceConverter {

    /**
     * JvmStatic lets Java callers use this as a static method on the object.
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun toAndroidColorSpace(space: ColorSpace): android.graphics.ColorSpace =
        when (space) {
            ColorSpaces.Srgb -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.SRGB)
            ColorSpaces.Aces -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.ACES)
            ColorSpaces.Acescg -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.ACESCG)
            ColorSpaces.AdobeRgb -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.ADOBE_RGB)
            ColorSpaces.Bt2020 -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.BT2020)
            ColorSpaces.Bt709 -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.BT709)
            ColorSpaces.CieLab -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.CIE_LAB)
            ColorSpaces.CieXyz -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.CIE_XYZ)
            ColorSpaces.DciP3 -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.DCI_P3)
            ColorSpaces.DisplayP3 -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.DISPLAY_P3)
            ColorSpaces.ExtendedSrgb -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.EXTENDED_SRGB)
            ColorSpaces.LinearExtendedSrgb -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.LINEAR_EXTENDED_SRGB)
            ColorSpaces.LinearSrgb -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.LINEAR_SRGB)
            ColorSpaces.Ntsc1953 -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.NTSC_1953)
            ColorSpaces.ProPhotoRgb -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.PRO_PHOTO_RGB)
            ColorSpaces.SmpteC -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.SMPTE_C)
            else -> when {
                // The HLG and PQ named constants are used only on API 34 and above. Below that,
                // those spaces go on to the generic branch below.
                Build.VERSION.SDK_INT >= 34 ->
                    when {
                        space == ColorSpaces.Bt2020Hlg -> android.graphics.ColorSpace.get(
                            android.graphics.ColorSpace.Named.BT2020_HLG
                        )
                        space == ColorSpaces.Bt2020Pq -> android.graphics.ColorSpace.get(
                            android.graphics.ColorSpace.Named.BT2020_PQ
                        )
                        else -> null
                    }
                else -> null
            } ?: when (space) {
                is Rgb ->
                    android.graphics.ColorSpace.Rgb(
                        space.name,
                        space.primaries,
                        space.whitePoint.toXyz(),
                        space.transferParameters?.let {
                            // When transfer parameters exist, the framework space gets the same
                            // parametric curve (a to f and gamma). When they are null, the early
                            // return ends the whole function with a space built from the oetf/eotf
                            // functions and the channel-0 value range.
                            android.graphics.ColorSpace.Rgb.TransferParameters(
                                it.a,
                                it.b,
                                it.c,
                                it.d,
                                it.e,
                                it.f,
                                it.gamma
                            )
                        } ?: return android.graphics.ColorSpace.Rgb(
                            space.name,
                            space.primaries,
                            space.whitePoint.toXyz(),
                            DoubleUnaryOperator { space.oetf(it) },
                            DoubleUnaryOperator { space.eotf(it) },
                            space.getMinValue(0),
                            space.getMaxValue(0)
                        )
                    )
                else -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.SRGB)
            }
        }
}
