package unnamed;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.navigation.fragment.FragmentKt;

import com.callarix.block_common_models.SharedEvents;
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2PerksFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

public final class BackPressHandler implements Function0 {
	public final MutableState webViewState;
	public final MutableState canGoBackState;
	public final MyJet2PerksFragment fragment;

	public BackPressHandler(MyJet2PerksFragment myJet2PerksFragment, MutableState webViewState, MutableState canGoBackState) {
		this.fragment = myJet2PerksFragment;
		this.webViewState = webViewState;
		this.canGoBackState = canGoBackState;
	}

	@Override
	public final Object invoke() {
		MutableState mutableState = this.webViewState;
		// A WebView not yet stored in state counts as unable to go back, so back leaves the
		// screen.
		if (mutableState.getValue() == null || !((WebView) mutableState.getValue()).canGoBack()) {
			MyJet2PerksFragment myJet2PerksFragment = this.fragment;
			// The inbox-journey check comes first, so from the inbox the url is never consulted.
			if (myJet2PerksFragment.isFromInboxJourney) {
				FragmentKt.findNavController(myJet2PerksFragment).navigateUp();
			} else if (StringsKt.h(myJet2PerksFragment.url, "app://member_perks")) {
				EventBus.getDefault().post(SharedEvents.OpenHome.INSTANCE);
			} else {
				FragmentKt.findNavController(myJet2PerksFragment).navigateUp();
			}
		} else {
			if (mutableState.getValue() != null) {
				((WebView) mutableState.getValue()).goBack();
			}
			// The flag is set false after each in-page step rather than re-read from canGoBack.
			this.canGoBackState.setValue(Boolean.FALSE);
		}
		return Unit.INSTANCE;
	}
}
