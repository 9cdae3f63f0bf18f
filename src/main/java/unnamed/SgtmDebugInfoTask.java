/*
 * Task bound to a zzff whose a method throws NullPointerException when sdk.g is null and otherwise
 * passes the stored Intent to setSgtmDebugInfo on it.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzff;

public final class SgtmDebugInfoTask extends com.google.android.gms.internal.measurement.a_2 {

	public final Intent intent;
	public final zzff sdk;

	public SgtmDebugInfoTask(final zzff sdk, final Intent intent) {
		super(sdk, true);
		this.intent = intent;
		this.sdk = sdk;
	}

	@Override
	public final void a() {
		Preconditions.checkNotNull(this.sdk.g).setSgtmDebugInfo(this.intent);
	}
}
