/*
 * Passes each TakePictureRequest2 to the capture pipeline and then records it as the pending
 * request of the pipeline's NoMetadataImageReader.
 */
package unnamed;

import androidx.camera.core.imagecapture.NoMetadataImageReader;
import androidx.core.util.Consumer;
import androidx.core.util.Preconditions;

public final class ImageCaptureRequestConsumer implements Consumer {
    public final androidx.camera.core.imagecapture.j pipeline;

    public ImageCaptureRequestConsumer(androidx.camera.core.imagecapture.j pipeline) {
        this.pipeline = pipeline;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        TakePictureRequest2 takePictureRequest2 = (TakePictureRequest2) obj;
        this.pipeline.b(takePictureRequest2);
        NoMetadataImageReader noMetadataImageReader = this.pipeline.f;
        // Only one request may be pending; a second one before the first is cleared throws
        // IllegalStateException, after pipeline.b has already received it.
        Preconditions.checkState(noMetadataImageReader.b == null, "Pending request should be null");
        noMetadataImageReader.b = takePictureRequest2;
    }
}
