/*
 * Groups three separate helpers. There is a static SharedPreferences string writer, a media3
 * bitmap decoder that wraps each decoding failure in ImageDecoderException, and a Compose
 * colour-space transfer function. The decoder and transfer function are reached through their
 * interfaces, and they share no state.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.media3.common.ParserException;
import androidx.media3.datasource.BitmapUtil;
import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder;
import androidx.media3.exoplayer.image.ImageDecoderException;

import java.io.IOException;

public final class SrgbBitmapDecoder implements BitmapFactoryImageDecoder.BitmapDecoder, DoubleFunction {
    public static void putString(SharedPreferences preferences, String key, String value) {
        // apply() writes to disk asynchronously, but reads through the same preferences object see
        // the new value at once.
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public final Bitmap decode(byte[] bArr, int i) throws ImageDecoderException {
        try {
            // Decodes the first i bytes of the array; the null argument passes no decode options.
            return BitmapUtil.decode(bArr, i, null);
        } catch (ParserException e) {
            // A parse failure records both the array length and the requested length, for example
            // "(data.length = 100, input length = 80)", and keeps the parser exception as the
            // cause.
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Could not decode image data with BitmapFactory. (data.length = ");
            sb2.append(bArr.length);
            sb2.append(", input length = ");
            sb2.append(i);
            sb2.append(')');
            throw new ImageDecoderException(sb2.toString(), e);
        } catch (IOException e) {
            // Any other I/O failure is wrapped without extra text.
            throw new ImageDecoderException(e);
        }
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        ColorSpaces colorSpaces = ColorSpaces.INSTANCE;
        // absResponse applies the curve to the magnitude of d and restores its sign, so negative
        // inputs map symmetrically to positive ones.
        return ColorSpaceKt.absResponse(d, 0.9478672985781991d, 0.05213270142180095d, 0.07739938080495357d, 0.04045d, 2.4d);
    }
}
