/*
 * Mirrors each frame of an elevation ValueAnimator onto an app bar. Every update reads the float
 * once and applies it to the held MaterialShapeDrawable. It also applies it to the app bar's x
 * drawable when that is a MaterialShapeDrawable. Both listener lists are then told the value
 * together with the held drawable's resolved tint color.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.ArrayList;

public final class AppBarElevationListener implements ValueAnimator.AnimatorUpdateListener {
	public final AppBarLayout appBar;
	public final MaterialShapeDrawable shapeDrawable;
	public AppBarElevationListener(AppBarLayout appBar1, final MaterialShapeDrawable shapeDrawable1) {
		this.appBar = appBar1;
		this.shapeDrawable = shapeDrawable1;
	}
	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		int defStyleRes = AppBarLayout.B;
		// The cast assumes the animator yields Float values; any other type throws
		// ClassCastException.
		final float evVal = (Float) animation.getAnimatedValue();
		shapeDrawable.setElevation(evVal);
		Drawable drawable = appBar.x;
		
		if (drawable instanceof MaterialShapeDrawable) {
			((MaterialShapeDrawable) drawable).setElevation(evVal);
		}
		
		for (AppBarLayout.LiftOnScrollListener listener : (ArrayList<AppBarLayout.LiftOnScrollListener>) appBar.r) {
			listener.onUpdate(evVal, shapeDrawable.getResolvedTintColor());
		}
		
		// Progress listeners also get elevation divided by z, e.g. 4f over 8f gives 0.5f; a zero z
		// gives Infinity or NaN.
		for (Object l : appBar.s) {
			((AppBarLayout.LiftOnScrollProgressListener) l).onUpdate(evVal, shapeDrawable.getResolvedTintColor(), evVal / appBar.z);
		}
		
	}
}
