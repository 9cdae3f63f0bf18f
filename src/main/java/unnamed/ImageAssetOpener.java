package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileNotFoundException;

public final class ImageAssetOpener {
    /**
     * Asks the provider for any image type; with no cancellation signal the open cannot be
     * cancelled and may block.
     */
    public static AssetFileDescriptor openImageAsset(ContentResolver contentResolver, Uri originalUri, Bundle opts) throws FileNotFoundException {
        return contentResolver.openTypedAssetFile(originalUri, "image/*", opts, /* cancellationSignal= */ null);
    }
}
