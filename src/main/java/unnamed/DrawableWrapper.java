/*
 * Wraps one Drawable and forwards drawing, sizing, padding, state, level, bounds, alpha, filter,
 * tint and hotspot calls to it, so the inner drawable can be used through this one. The
 * constructor makes the wrapper the inner drawable's Callback. Then invalidateDrawable,
 * scheduleDrawable and unscheduleDrawable re-issue those requests as the wrapper's own, so the
 * host view redraws and animates the inner drawable. Every method that forwards to the wrapped
 * drawable checks it for null first, then returns a neutral value or does nothing. Calls added in
 * later platform levels are skipped on older ones.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.StateSet;

public class DrawableWrapper extends Drawable implements Drawable.Callback {

	/**
	 * The drawable every call is forwarded to; it may be null. Only the constructor sets the
	 * callback, so assigning this public field later leaves the callbacks as they were.
	 */
	public Drawable wrappedDrawable;

	public DrawableWrapper(final Drawable wrappedDrawable) {
		if(this.wrappedDrawable != null)
			this.wrappedDrawable.setCallback(null);
		// Registering as callback sends the inner drawable's invalidate and schedule requests to
		// the overrides below; without it, its changes and animation frames would not reach the
		// view hosting the wrapper.
		this.wrappedDrawable = wrappedDrawable;
		if(this.wrappedDrawable != null)
			this.wrappedDrawable.setCallback(this);
	}

	@Override
	public void draw(final Canvas canvas) {
		if(wrappedDrawable != null)
			wrappedDrawable.draw(canvas);
	}

	@Override
	public int getChangingConfigurations() {
		return wrappedDrawable != null ? wrappedDrawable.getChangingConfigurations() : 0;
	}

	/**
	 * With nothing wrapped, the wrapper returns itself, so the result is never null.
	 */
	@Override
	public Drawable getCurrent() {
		return wrappedDrawable != null ? wrappedDrawable.getCurrent() : this;
	}

	@Override
	public int getIntrinsicHeight() {
		return wrappedDrawable != null ? wrappedDrawable.getIntrinsicHeight() : super.getIntrinsicHeight();
	}

	@Override
	public int getIntrinsicWidth() {
		return wrappedDrawable != null ? wrappedDrawable.getIntrinsicWidth() : super.getIntrinsicWidth();
	}

	@Override
	public int getMinimumHeight() {
		return wrappedDrawable != null ? wrappedDrawable.getMinimumHeight() : super.getMinimumHeight();
	}

	@Override
	public int getMinimumWidth() {
		return wrappedDrawable != null ? wrappedDrawable.getMinimumWidth() : super.getMinimumWidth();
	}

	/**
	 * With nothing wrapped there are no pixels to describe, so the opacity is reported as UNKNOWN.
	 */
	@Override
	public int getOpacity() {
		return wrappedDrawable != null ? wrappedDrawable.getOpacity() : PixelFormat.UNKNOWN;
	}

	@Override
	public boolean getPadding(final Rect padding) {
		return wrappedDrawable != null && wrappedDrawable.getPadding(padding);
	}

	/**
	 * StateSet.WILD_CARD stands for an empty state when nothing is wrapped.
	 */
	@Override
	public int[] getState() {
		return wrappedDrawable != null ? wrappedDrawable.getState() : StateSet.WILD_CARD;
	}

	@Override
	public Region getTransparentRegion() {
		return wrappedDrawable != null ? wrappedDrawable.getTransparentRegion() : null;
	}

	/**
	 * The who argument is ignored: any invalidation from the inner drawable becomes an
	 * invalidation of the wrapper, which reaches the wrapper's own callback.
	 */
	@Override
	public void invalidateDrawable(final Drawable who) {
		invalidateSelf();
	}

	/**
	 * isAutoMirrored exists from KitKat on; older levels always get false here.
	 */
	@Override
	public boolean isAutoMirrored() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && wrappedDrawable != null && wrappedDrawable.isAutoMirrored();
	}

	@Override
	public boolean isStateful() {
		return wrappedDrawable != null && wrappedDrawable.isStateful();
	}

	@Override
	public void jumpToCurrentState() {
		if(wrappedDrawable != null)
			wrappedDrawable.jumpToCurrentState();
	}

	/**
	 * Copies the wrapper's new bounds onto the inner drawable so both draw in the same rectangle;
	 * the inner bounds follow the wrapper only through this method.
	 */
	@Override
	public void onBoundsChange(final Rect bounds) {
		if(wrappedDrawable != null)
			wrappedDrawable.setBounds(bounds);
	}

	/**
	 * Returns whether the inner level changed; Drawable.setLevel invalidates the wrapper when this
	 * is true.
	 */
	@Override
	public boolean onLevelChange(int level) {
		return wrappedDrawable != null && wrappedDrawable.setLevel(level);
	}

	/**
	 * The runnable and time go unchanged to scheduleSelf, which passes them to the wrapper's
	 * callback; the drawable argument is dropped.
	 */
	@Override
	public void scheduleDrawable(final Drawable drawable, final Runnable runnable, final long when) {
		scheduleSelf(runnable, when);
	}

	@Override
	public void setAlpha(int alpha) {
		if(wrappedDrawable != null)
			wrappedDrawable.setAlpha(alpha);
	}

	@Override
	public void setAutoMirrored(boolean mirrored) {
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && wrappedDrawable != null)
			wrappedDrawable.setAutoMirrored(mirrored);
	}

	@Override
	public void setChangingConfigurations(int configs) {
		if(wrappedDrawable != null)
			wrappedDrawable.setChangingConfigurations(configs);
	}

	@Override
	public void setColorFilter(final ColorFilter colorFilter) {
		if(wrappedDrawable != null)
			wrappedDrawable.setColorFilter(colorFilter);
	}

	@Override
	public void setDither(boolean dither) {
		if(wrappedDrawable != null)
			wrappedDrawable.setDither(dither);
	}

	@Override
	public void setFilterBitmap(boolean filterBitmap) {
		if(wrappedDrawable != null)
			wrappedDrawable.setFilterBitmap(filterBitmap);
	}

	/**
	 * The hotspot and tint calls are Lollipop APIs and are ignored on older levels.
	 */
	@Override
	public void setHotspot(float x, float y) {
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && wrappedDrawable != null)
			wrappedDrawable.setHotspot(x, y);
	}

	@Override
	public void setHotspotBounds(int left, int top, int right, int bottom) {
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && wrappedDrawable != null)
			wrappedDrawable.setHotspotBounds(left, top, right, bottom);
	}

	/**
	 * True only when the inner drawable reports a state change; false when nothing is wrapped.
	 */
	@Override
	public boolean setState(final int[] stateSet) {
		return wrappedDrawable != null && wrappedDrawable.setState(stateSet);
	}

	@Override
	public void setTint(int tintColor) {
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && wrappedDrawable != null)
			wrappedDrawable.setTint(tintColor);
	}

	@Override
	public void setTintList(final ColorStateList tint) {
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && wrappedDrawable != null)
			wrappedDrawable.setTintList(tint);
	}

	@Override
	public void setTintMode(final PorterDuff.Mode tintMode) {
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && wrappedDrawable != null)
			wrappedDrawable.setTintMode(tintMode);
	}

	@Override
	public boolean setVisible(final boolean visible, final boolean restart) {
		return wrappedDrawable != null && wrappedDrawable.setVisible(visible, restart);
	}

	@Override
	public void unscheduleDrawable(final Drawable who, final Runnable what) {
		unscheduleSelf(what);
	}
}
