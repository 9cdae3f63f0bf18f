/*
 * Captures every argument of one DotsIndicator call so that the call can be replayed. invoke takes
 * a Composer and a boxed int, then calls DotsIndicator again with the stored values and that
 * composer. Each replay passes the same spacing, dot settings, pager state and callbacks, so it
 * draws with the inputs fixed when this object was built.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callarix.ui_smart_search.ui.viewpagerdotsindicator.compose.DotsIndicatorKt;
import com.callarix.ui_smart_search.ui.viewpagerdotsindicator.compose.type.IndicatorType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DotsIndicatorComposable implements Function2 {
	public final float spacing;
	public final int dotCount;
	public final boolean showDots;
	public final Modifier modifier;
	public final float dotSize;
	public final IndicatorType indicatorType;
	public final int selectedIndex;
	public final PagerState pagerState;
	public final Function0 onDotClick;
	public final boolean isEnabled;
	public final Function1 onPageSelected;
	/**
	 * changedFlags and changedFlags1 are the two change-bit words of the original call; flags is
	 * passed through unchanged as the last argument.
	 */
	public final int changedFlags;
	public final int changedFlags1;
	public final int flags;

	public DotsIndicatorComposable(
		final float spacing,
		final int dotCount,
		final boolean showDots,
		final Modifier modifier,
		final float dotSize,
		final IndicatorType indicatorType,
		final int selectedIndex,
		final PagerState pagerState,
		final Function0 onDotClick,
		final boolean isEnabled,
		final Function1 onPageSelected,
		final int changedFlags,
		final int changedFlags1,
		final int flags
	) {
		this.spacing = spacing;
		this.dotCount = dotCount;
		this.showDots = showDots;
		this.modifier = modifier;
		this.dotSize = dotSize;
		this.indicatorType = indicatorType;
		this.selectedIndex = selectedIndex;
		this.pagerState = pagerState;
		this.onDotClick = onDotClick;
		this.isEnabled = isEnabled;
		this.onPageSelected = onPageSelected;
		this.changedFlags = changedFlags;
		this.changedFlags1 = changedFlags1;
		this.flags = flags;
	}

	@Override
	public final Object invoke(final Object p1, final Object p2) {
		// The Composer comes from p1; p2 is unboxed but its value is not used, and a null p2
		// throws NullPointerException.
		final Composer composer = (Composer) p1;
		((Integer) p2).intValue();
		// Only the first word gets bit 1 ORed in before updateChangedFlags, so a stored 0x10 goes
		// in as 0x11, while changedFlags1 goes through updateChangedFlags without it.
		DotsIndicatorKt.DotsIndicator_7SJ_wSw(
			this.spacing,
			this.dotCount,
			this.showDots,
			this.modifier,
			this.dotSize,
			this.indicatorType,
			this.selectedIndex,
			this.pagerState,
			this.onDotClick,
			this.isEnabled,
			this.onPageSelected,
			composer,
			RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
			RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1),
			this.flags
		);
		return Unit.INSTANCE;
	}
}
