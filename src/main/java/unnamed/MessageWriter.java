/*
 * Writes protobuf messages and groups to a zzdn stream. The constructor links the stream back to
 * this writer through stream.a, and writeGroup relies on that link.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdn;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzep;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfm;

import java.nio.charset.Charset;

public final class MessageWriter implements ProtoOutputWriter {
	public final zzdn output;

	public MessageWriter(zzdn stream) {
		Charset charset = zzep.a;
		this.output = stream;
		stream.a = this;
	}

	/**
	 * Wraps the body in tags carrying field number i with wire types 3 and 4, which mark the start
	 * and end of a group in the protobuf wire format.
	 */
	public final void writeGroup(int i, Object obj, MessageSerializer serializer) {
		zzfm message = (zzfm) obj;
		this.output.zzr(i, 3);
		serializer.writeTo(message, this.output.a);
		this.output.zzr(i, 4);
	}

	public final void writeMessage(int i, Object obj) {
		// zzdf values go through zzo; every other value is cast to zzfm and goes through zzn, so
		// any other type throws ClassCastException.
		if (obj instanceof zzdf) {
			this.output.zzo(i, (zzdf) obj);
		} else {
			this.output.zzn(i, (zzfm) obj);
		}
	}
}
