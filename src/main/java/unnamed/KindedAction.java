/*
 * Runs one of four actions chosen by kind on a target whose type must match that kind, or a
 * ClassCastException follows. Kind 0 writes a string channel attribute, 1 marks a chat view model
 * connected, 2 returns what MessageRecyclerView.g0 returns, and any other kind dismisses a layout
 * display.
 */
package unnamed;

import com.callarix.airship.utils.AirshipAttributeManager;
import com.callarix.block_logger.Jet2Log;
import com.callarix.block_sprinklr.viewmodel.ChatViewModel;
import com.urbanairship.Airship;
import com.urbanairship.android.layout.display.DisplayArgs;
import com.urbanairship.android.layout.ui.ThomasLayoutViewFactory;
import com.urbanairship.channel.AttributeEditor;
import com.urbanairship.messagecenter.ui.widget.MessageRecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KindedAction implements Function0 {
	public final int kind;

	public final Object target;

	public KindedAction(final Object target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: {
				final String selectedRef = (String) target;
				AirshipAttributeManager ACTIVITY = AirshipAttributeManager.INSTANCE;
				final AttributeEditor editor =
					Airship.getChannel().editAttributes();
				// An empty source is stored as "NA"
				final String finalRef =
					(selectedRef.length() == 0) ? null : selectedRef;
				// A non-empty value is stored unchanged, so "web" is stored as "web"; a null
				// target throws NullPointerException at length() before any attribute is set.
				AttributeEditor sourceEditor =
					editor.setAttribute(
						"saved_booking_source_in_app",
						(finalRef == null) ? "NA" : finalRef
					);

				sourceEditor.apply();

				return Unit.INSTANCE;
			}
			case 1: {
				final ChatViewModel viewModel = (ChatViewModel) target;
				Jet2Log.Log.d("ChatViewModel", "Connection established.");
				// The chat is marked active first, then loading is turned off.
				viewModel.chatActiveState.setValue(true);
				viewModel.loadingState.setValue(false);

				return Unit.INSTANCE;
			}
			case 2: {
				return MessageRecyclerView.g0((MessageRecyclerView) target);
			}
			default: {
				final DisplayArgs args = (DisplayArgs) target;
				ThomasLayoutViewFactory factory = ThomasLayoutViewFactory.INSTANCE;

				// The listener is told of the dismissal with false before the factory is cleared.
				args.getListener()
					.onDismiss(false);
				ThomasLayoutViewFactory.INSTANCE.clear();

				return Unit.INSTANCE;
			}
		}
	}
}
