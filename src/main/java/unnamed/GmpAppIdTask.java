/*
 * Task bound to a zzff. a throws NullPointerException when sdk.g is null; otherwise it calls
 * getGmpAppId on it with receiver. b passes null to receiver.zze.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcs;
import com.google.android.gms.internal.measurement.zzff;

public final class GmpAppIdTask extends com.google.android.gms.internal.measurement.a_2 {

	public final zzcs receiver;
	public final zzff sdk;

	public GmpAppIdTask(final zzff sdk, final zzcs receiver) {
		super(sdk, true);
		this.receiver = receiver;
		this.sdk = sdk;
	}

	@Override
	public final void a() {
		Preconditions.checkNotNull(this.sdk.g).getGmpAppId(this.receiver);
	}

	@Override
	public final void b() {
		this.receiver.zze(null);
	}
}
