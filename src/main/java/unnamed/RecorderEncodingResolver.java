/*
 * Future resolver that, when attached, builds an encoder callback from the recorder, the completer
 * and the recording, and installs it on the recorder's F object with the recorder's e field as the
 * second argument.
 */
package unnamed;

import androidx.camera.video.Recorder;
import androidx.camera.video.Recorder$b;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class RecorderEncodingResolver implements CallbackToFutureAdapter.Resolver {
    public final Recorder recorder;
    public final Recorder.h recording;

    public RecorderEncodingResolver(Recorder recorder, Recorder.h recording) {
        this.recorder = recorder;
        this.recording = recording;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        this.recorder.F.setEncoderCallback(new Recorder$b(this.recorder, completer, this.recording), this.recorder.e);
        // CallbackToFutureAdapter uses the returned string only as a debug label for the future.
        // The future can only be completed through the completer handed to Recorder$b.
        return "videoEncodingFuture";
    }
}
