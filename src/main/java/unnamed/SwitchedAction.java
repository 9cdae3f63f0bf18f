/*
 * Runs one of two actions chosen by kind. Kind 0 returns a message built from a fixed prefix and
 * the AutomationSchedule's identifier; any other kind calls selectAll on the SelectionManager and
 * returns Unit. The target's type must match the kind.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionManager;

import com.urbanairship.automation.AutomationSchedule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedAction implements Function0 {
	public final int kind;

	public final Object target;

	public SwitchedAction(
		final Object target,
		final int kind
	) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: {
				return MessageFormatter2.concat(
					"Failed to evaluate hold out groups ",
					((AutomationSchedule) this.target).getIdentifier()
				);
			}
			default: {
				((SelectionManager) target).selectAll$foundation_release();

				return Unit.INSTANCE;
			}
		}
	}
}
