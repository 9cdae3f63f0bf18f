/*
 * Handles an input buffer index arriving for the encoder behind the holder. If the holder's j flag
 * is set, it logs a warning and returns. Otherwise the ordinal of the encoder's t decides: values
 * 1 to 6 pass the index to k.offer and then call c(); 0, 7 and 8 drop it; and anything else throws
 * IllegalStateException.
 */
package unnamed;

import androidx.camera.core.Logger;
import androidx.camera.video.internal.encoder.EncoderImpl;

public final class FrameInputRunnable implements Runnable {
	public final EncoderImpl.c holder;
	public final int index;

	public FrameInputRunnable(EncoderImpl.c holder, int index) {
		this.holder = holder;
		this.index = index;
	}

	@Override
	public final void run() {
		EncoderImpl encoderImpl = this.holder.this$0;
		if (this.holder.j) {
			Logger.w(encoderImpl.a, "Receives input frame after codec is reset.");
			return;
		}
		// For example, ordinal 3 queues the index, while ordinal 8 returns without touching k.
		switch (encoderImpl.t.ordinal()) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
				encoderImpl.k.offer(this.index);
				encoderImpl.c();
				return;
			case 0:
			case 7:
			case 8:
				return;
			default:
				throw new IllegalStateException("Unknown state: " + encoderImpl.t);
		}
	}
}
