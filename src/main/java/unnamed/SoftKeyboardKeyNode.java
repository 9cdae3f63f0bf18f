/*
 * Compose modifier node that offers hardware key events to optional handlers before the soft
 * keyboard sees them: preInterceptKeyHandler in the pre-intercept pass, interceptKeyHandler in the
 * intercept pass. Each pass wraps the platform event in a Compose KeyEvent and returns the
 * handler's answer.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyEvent;
import androidx.compose.ui.input.key.SoftKeyboardInterceptionModifierNode;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SoftKeyboardKeyNode extends Modifier.Node implements SoftKeyboardInterceptionModifierNode {

	@Override
	public final boolean onInterceptKeyBeforeSoftKeyboard_ZmokQxo(@NotNull final android.view.KeyEvent keyEvent) {
		// Reading the field once into a local keeps a concurrent reassignment from nulling it
		// between the check and the call.
		final Function1<? super KeyEvent, Boolean> interceptKeyHandler = this.interceptKeyHandler;
		if (interceptKeyHandler != null) {
			return interceptKeyHandler.invoke(KeyEvent.box_impl(keyEvent)).booleanValue();
		}
		// No handler means the event is left unconsumed.
		return false;
	}

	@Override
	public final boolean onPreInterceptKeyBeforeSoftKeyboard_ZmokQxo(@NotNull final android.view.KeyEvent keyEvent) {
		final Function1<? super KeyEvent, Boolean> preInterceptKeyHandler = this.preInterceptKeyHandler;
		if (preInterceptKeyHandler != null) {
			return preInterceptKeyHandler.invoke(KeyEvent.box_impl(keyEvent)).booleanValue();
		}
		return false;
	}

	public SoftKeyboardKeyNode() {
		throw null;
	}

	public SoftKeyboardKeyNode(int i) {}

	/**
	 * Both handlers start null and can be replaced at any time; a null one makes its pass return
	 * false.
	 */
	@Nullable
	public Function1<? super KeyEvent, Boolean> interceptKeyHandler;
	@Nullable
	public Function1<? super KeyEvent, Boolean> preInterceptKeyHandler;
}
