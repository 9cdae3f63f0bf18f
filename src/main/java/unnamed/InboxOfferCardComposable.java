/*
 * Restart callback for a composable. It keeps every argument of OfferImageView and, when given a
 * Composer, calls OfferImageView again with the same values and that composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callarix.holidays.ui.compose.InboxOfferCardKt;
import com.callarix.holidays.viewmodel.InboxMessageListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InboxOfferCardComposable implements Function2 {
public final String primaryText;
public final Modifier modifier;
public final String secondaryText;
public final InboxMessageListViewModel viewModel;
public final Boolean firstFlag;
public final Boolean secondFlag;
public final int changed;

public InboxOfferCardComposable(
        String primaryText,
        Modifier modifier,
        String secondaryText,
        InboxMessageListViewModel viewModel,
        Boolean firstFlag,
        Boolean secondFlag,
        int changed) {
    this.primaryText = primaryText;
    this.modifier = modifier;
    this.secondaryText = secondaryText;
    this.viewModel = viewModel;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.changed = changed;
}

@Override // kotlin.jvm.functions.Function2
public final Object invoke(Object obj, Object obj2) {
    // Both arguments are cast, so a wrong type in either throws ClassCastException before
    // OfferImageView runs.
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    // OR-ing 1 sets the lowest bit of the captured mask before updateChangedFlags adjusts it. For
    // changed = 4 the call receives 5, and for changed = 5 it stays 5.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    InboxOfferCardKt.OfferImageView(
            this.primaryText,
            this.modifier,
            this.secondaryText,
            this.viewModel,
            this.firstFlag,
            this.secondFlag,
            composer,
            updateChangedFlags);
    return Unit.INSTANCE;
}
}
