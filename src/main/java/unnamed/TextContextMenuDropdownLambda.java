package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose restart lambda: when its scope recomposes, it calls the dropdown composable again with
 * the captured session, provider and dismiss callback.
 */
public final class TextContextMenuDropdownLambda implements Function2 {

	public final TextContextMenuSession session;

	public final TextContextMenuDataProvider dataProvider;

	public final Function0 onDismiss;

	/**
	 * These are the changed bits from the first call, reused on every restart.
	 */
	public final int changedFlags;

	public TextContextMenuDropdownLambda(TextContextMenuSession session, TextContextMenuDataProvider dataProvider, Function0 onDismiss, int changedFlags) {
		this.session = session;
		this.dataProvider = dataProvider;
		this.onDismiss = onDismiss;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer $composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		PopupProperties popupProperties = DefaultTextContextMenuDropdownProvider_androidKt.a;
		// Setting bit 0 forces the call to run as changed. The incoming changed argument is read
		// but never used.
		int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
		DefaultTextContextMenuDropdownProvider_androidKt.c(this.session, dataProvider, onDismiss, $composer, $dirty);
		return Unit.INSTANCE;
	}
	
}
