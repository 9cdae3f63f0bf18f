/*
 * Runnable whose kind picks one of three actions on the target. Kind 0 tells a surface request
 * that no surface will be provided. Kind 1 sets up app chrome for the downloaded-documents screen
 * by posting event-bus events. Any other kind posts SurfaceEdgeRunnable(surfaceEdge, 1) to the
 * main thread executor.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.processing.SurfaceEdge;

import com.callarix.block_common_models.SharedEvents;
import com.callarix.block_common_models.booking.BookingData;
import com.callarix.flow_storage.provider.BookingProvider;
import com.callarix.ui_homescreen.ui.fragment.DownloadedDocumentsFragment;

import org.greenrobot.eventbus.EventBus;

public final class MultiActionRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public MultiActionRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((SurfaceRequest) this.target).willNotProvideSurface();
                return;
            case 1:
                DownloadedDocumentsFragment downloadedDocumentsFragment = (DownloadedDocumentsFragment) this.target;
                // Three events are posted in order: show the app bar, hide the bottom navigation,
                // show the back control.
                EventBus.getDefault().post(SharedEvents.ShowAppBar.INSTANCE);
                EventBus.getDefault().post(SharedEvents.HideBottomNav.INSTANCE);
                EventBus.getDefault().post(SharedEvents.ShowBack.INSTANCE);
                // The theme event is posted only when booking data exists, with the holiday type
                // looked up from that booking.
                if (downloadedDocumentsFragment.bookingData != null) {
                    BookingData data = downloadedDocumentsFragment.bookingData;
                    EventBus.getDefault().post(new SharedEvents.SetTheme(data != null ? BookingProvider.INSTANCE.getHolidayType(data) : null, false, null, 6, null));
                    return;
                }
                return;
            default:
                SurfaceEdge surfaceEdge = (SurfaceEdge) this.target;
                // The edge work is passed to the main thread instead of running on the calling
                // thread.
                CameraXExecutors.mainThreadExecutor().execute(new SurfaceEdgeRunnable(surfaceEdge, 1));
                return;
        }
    }
}
