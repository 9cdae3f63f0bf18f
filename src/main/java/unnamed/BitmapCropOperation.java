/*
 * Turns a packet of encoded image bytes into a packet that holds only the cropped region as a
 * bitmap, as one step of a processing pipeline. Rotation, EXIF data and the camera capture result
 * carry over unchanged. The sensor-to-buffer transform is adjusted so that coordinates still map
 * onto the smaller bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.impl.utils.Exif;
import androidx.camera.core.impl.utils.TransformUtils;
import androidx.camera.core.processing.Operation;
import androidx.camera.core.processing.Packet;

import java.io.IOException;
import java.util.Objects;

public final class BitmapCropOperation implements Operation<Packet<byte[]>, Packet<Bitmap>> {
    @Override
    @NonNull
    public final Packet<Bitmap> apply(@NonNull Packet<byte[]> packet) throws ImageCaptureException {
        Rect cropRect = packet.getCropRect();
        byte[] data = packet.getData();
        BitmapRegionDecoder newInstance = null;
        try {
            // Only the pixels inside cropRect are decoded into a bitmap, so the whole image is
            // never turned into one.
            newInstance = BitmapRegionDecoder.newInstance(data, 0, data.length, false);
            Bitmap decodeRegion = newInstance.decodeRegion(cropRect, new BitmapFactory.Options());
            Exif exif = packet.getExif();
            // A packet without EXIF fails here with a NullPointerException instead of producing a
            // packet with null metadata.
            Objects.requireNonNull(exif);
            // The bitmap already is the crop, so the new crop rectangle starts at the origin and
            // covers the whole bitmap; e.g. a crop of (100, 50, 740, 530) gives a 640x480 bitmap
            // and a new crop of (0, 0, 640, 480).
            return Packet.of(decodeRegion, exif, new Rect(0, 0, decodeRegion.getWidth(), decodeRegion.getHeight()), packet.getRotationDegrees(), TransformUtils.updateSensorToBufferTransform(packet.getSensorToBufferTransform(), cropRect), packet.getCameraCaptureResult());
        } catch (IOException e) {
            // Failures while creating the decoder or decoding the region come out as
            // ImageCaptureException with error code 1, and the IOException is kept as the cause.
            throw new ImageCaptureException(1, "Failed to decode JPEG.", e);
        } finally {
            // The null check covers the case where newInstance throws before the decoder is
            // assigned.
            if (newInstance != null) {
                newInstance.recycle();
            }
        }
    }
}
