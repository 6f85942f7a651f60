/*
 * Holds a list of keyframe items and maps a progress value onto the current item to produce a
 * value of type A. At construction the list is wrapped in one of three KeyframeSet strategies,
 * chosen by list size. setProgress clamps the progress, stores it and asks the set whether the
 * current keyframe moved or is animating; only then are listeners told. getValue turns the
 * progress into a fraction within the current keyframe, applies its interpolators and passes that
 * to the subclass, reusing cachedValue when nothing changed and no value callback is set.
 */
package unnamed;

import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * K is the type held by each ListItem; A is the value type that subclasses compute from a keyframe
 * and a progress.
 */
public abstract class AbstractListHolder<K, A> {

	public interface AnimationUpdateListener {

		void onValueChanged();
	}

	/**
	 * Strategy for locating the keyframe that covers a progress; needsKeyframeUpdate may move the
	 * current keyframe.
	 */
	public interface KeyframeSet<T> {

		@FloatRange(from = 0f, to = 1f)
		float getEndProgress();

		@FloatRange(from = 0f, to = 1f)
		float getStartProgress();

		ListItem<T> getCurrentKeyframe();

		/**
		 * In the non-empty sets shown, this is a query with a side effect: a miss records the
		 * progress so that the next identical call hits.
		 */
		boolean isCachedKeyframe(float progress);

		boolean needsKeyframeUpdate(float progress);

		boolean isEmpty();
	}

	/**
	 * Used for two or more keyframes; the current keyframe changes only when the progress leaves
	 * its range.
	 */
	public static final class StaticKeyframeSet<T> implements KeyframeSet<T> {

		private final List<? extends ListItem<T>> keyframes;
		@NonNull
		private ListItem<T> currentKeyframe;
		private ListItem<T> previousKeyframe = null;
		/**
		 * Starts at -1, so the first lookup with any other progress is a miss.
		 */
		private float cachedProgress = -1f;

		public StaticKeyframeSet(List<? extends ListItem<T>> keyframes) {
			this.keyframes = keyframes;
			// currentKeyframe is still null here, so findKeyframe skips nothing on this call.
			currentKeyframe = findKeyframe(0f);
		}

		/**
		 * Searches the keyframes backwards, starting from the last one.
		 */
		private ListItem<T> findKeyframe(float progress) {
			// Example: keyframes starting at 0, 0.3 and 0.6 with progress 0.1. The last start
			// (0.6) is above 0.1, index 1 does not contain 0.1, so index 0 is returned.
			ListItem<T> keyframe = keyframes.get(keyframes.size() - 1);
			// The last keyframe accepts any progress at or after its start, even past its end.
			if (progress >= keyframe.getStartProgress()) {
				return keyframe;
			}
			// The last keyframe was already checked above, so the loop starts one before it.
			for (int i = keyframes.size() - 2; i >= 1; i--) {
				ListItem<T> k = keyframes.get(i);
				// Called from needsKeyframeUpdate only after the current keyframe failed
				// containsProgress, so testing it again is pointless.
				if (currentKeyframe == k) {
					continue;
				}
				if (k.containsProgress(progress)) {
					return k;
				}
			}
			// Index 0 is the fallback and is returned without a range check.
			return keyframes.get(0);
		}

		@Override
		public boolean isEmpty() {
			return false;
		}

		@Override
		public float getStartProgress() {
			return keyframes.get(0).getStartProgress();
		}

		@Override
		public float getEndProgress() {
			return keyframes.get(keyframes.size() - 1).getEndProgress();
		}

		@Override
		public boolean isCachedKeyframe(float progress) {
			// A hit needs both the same keyframe and the same progress as the previous call.
			if (previousKeyframe == currentKeyframe && cachedProgress == progress) {
				return true;
			}

			previousKeyframe = currentKeyframe;
			cachedProgress = progress;
			return false;
		}

		@Override
		public boolean needsKeyframeUpdate(float progress) {
			if (currentKeyframe.containsProgress(progress)) {
				// Staying inside a static keyframe reports no update; an animating one always
				// does.
				return !currentKeyframe.isStatic();
			}

			// Leaving the range always switches keyframe and reports an update.
			currentKeyframe = findKeyframe(progress);

			return true;
		}

		@NonNull
		@Override
		public ListItem<T> getCurrentKeyframe() {
			return currentKeyframe;
		}
	}

	public static final class SingleKeyframeSet<T> implements KeyframeSet<T> {

		@NonNull
		private final ListItem<T> keyframe;
		private float cachedProgress = -1f;

		/**
		 * Only the first element is kept.
		 */
		public SingleKeyframeSet(List<? extends ListItem<T>> keyframes) {
			keyframe = keyframes.get(0);
		}

		@Override
		public boolean isEmpty() {
			return false;
		}

		@Override
		public float getStartProgress() {
			return keyframe.getStartProgress();
		}

		@Override
		public float getEndProgress() {
			return keyframe.getEndProgress();
		}

		@Override
		public boolean isCachedKeyframe(float progress) {
			if (cachedProgress == progress) {
				return true;
			}
			cachedProgress = progress;
			return false;
		}

		@Override
		public boolean needsKeyframeUpdate(float progress) {
			return !keyframe.isStatic();
		}

		@Override
		public ListItem<T> getCurrentKeyframe() {
			return keyframe;
		}
	}

	/**
	 * Reports the range 0 to 1; the current keyframe and the cache check throw, so callers must
	 * test isEmpty first.
	 */
	public static final class EmptyKeyframeSet<T> implements KeyframeSet<T> {

		@Override
		public boolean isEmpty() {
			return true;
		}

		@Override
		public float getStartProgress() {
			return 0;
		}

		@Override
		public float getEndProgress() {
			return 1;
		}

		@Override
		public boolean isCachedKeyframe(float progress) {
			throw new IllegalStateException("not implemented");
		}

		@Override
		public boolean needsKeyframeUpdate(float progress) {
			return false;
		}

		@Override
		public ListItem<T> getCurrentKeyframe() {
			throw new IllegalStateException("not implemented");
		}
	}

	private final KeyframeSet<K> keyframeSet;

	@Nullable
	public ValueCallback<A> valueCallback;
	public final List<AnimationUpdateListener> updateListeners = new ArrayList<>(1);
	private boolean discrete = false;
	/**
	 * Last clamped progress given to setProgress.
	 */
	public float progress = 0f;
	@Nullable
	private A cachedValue = null;
	/**
	 * -1 means not yet read from the keyframe set.
	 */
	private float startProgress = -1f;
	private float endProgress = -1f;

	public AbstractListHolder(List<? extends ListItem<K>> keyframes) {
		this.keyframeSet = createKeyframeSet(keyframes);
	}

	/**
	 * Size 0 gives EmptyKeyframeSet, size 1 SingleKeyframeSet, and more StaticKeyframeSet.
	 */
	private static <T> KeyframeSet<T> createKeyframeSet(List<? extends ListItem<T>> keyframes) {
		if (keyframes.isEmpty()) {
			return new EmptyKeyframeSet<>();
		}
		if (keyframes.size() == 1) {
			return new SingleKeyframeSet<>(keyframes);
		}
		return new StaticKeyframeSet<>(keyframes);
	}

	/**
	 * Returns the start progress of this animation.
	 */
	@FloatRange(from = 0f, to = 1f)
	private float getStartProgress() {
		if (startProgress == -1f) {
			startProgress = keyframeSet.getStartProgress();
		}
		return startProgress;
	}

	/**
	 * Returns the end progress of this animation.
	 */
	@FloatRange(from = 0f, to = 1f)
	public float getEndProgress() {
		if (endProgress == -1f) {
			endProgress = keyframeSet.getEndProgress();
		}
		return endProgress;
	}

	public ListItem<K> getCurrentKeyframe() {
		AnimationConfig.beginTraceSection("");
		ListItem<K> keyframe = keyframeSet.getCurrentKeyframe();
		AnimationConfig.endTraceSection("");
		return keyframe;
	}

	public float getLinearCurrentKeyframeProgress() {
		if (discrete) {
			return 0f;
		}
		ListItem<K> keyframe = getCurrentKeyframe();
		if (keyframe.isStatic()) {
			return 0f;
		}
		// Example: a keyframe from 0.2 to 0.6 at progress 0.3 gives (0.3 - 0.2) / 0.4 = 0.25.
		return (progress - keyframe.getStartProgress())
				/ (keyframe.getEndProgress() - keyframe.getStartProgress());
	}

	// this function map the linear progress to the actual value progress because of the custom interplator
	public float getInterpolatedCurrentKeyframeProgress() {
		ListItem<K> keyframe = getCurrentKeyframe();
		if (keyframe == null || keyframe.isStatic()) {
			return 0f;
		}
		// The interpolator reshapes the linear fraction; a linear one leaves 0.25 as 0.25.
		return keyframe.interpolator.getInterpolation(getLinearCurrentKeyframeProgress());
	}

	public void addUpdateListener(AnimationUpdateListener listener) {
		this.updateListeners.add(listener);
	}

	/**
	 * Updates the animation to 'progress'.
	 *
	 * @param progress a percentage from 0 to 1 of the animation.
	 */
	public void setProgress(@FloatRange(from = 0f, to = 1f) float progress) {
		AnimationConfig.beginTraceSection("");
		if (keyframeSet.isEmpty()) {
			AnimationConfig.endTraceSection("");
			return;
		}
		// Example: with a start of 0.1, a request for 0 is stored as 0.1.
		if (progress < getStartProgress()) {
			progress = getStartProgress();
		} else if (progress > getEndProgress()) {
			progress = getEndProgress();
		}
		// An unchanged progress returns early, so listeners are not notified twice.
		if (progress == this.progress) {
			AnimationConfig.endTraceSection("");
			return;
		}
		this.progress = progress;
		if (keyframeSet.needsKeyframeUpdate(progress)) {
			notifyListeners();
		}
		AnimationConfig.endTraceSection("");
	}

	public void notifyListeners() {
		AnimationConfig.beginTraceSection("");
		for (int i = 0; i < updateListeners.size(); i++) {
			updateListeners.get(i).onValueChanged();
		}
		AnimationConfig.endTraceSection("");
	}

	public float getProgress() {
		return progress;
	}

	public A getValue() {
		float linearProgress = getLinearCurrentKeyframeProgress();
		// The && short-circuits, so with a callback set isCachedKeyframe is not called and records
		// nothing.
		if (valueCallback == null && keyframeSet.isCachedKeyframe(linearProgress)) {
			return cachedValue;
		}

		ListItem<K> keyframe = getCurrentKeyframe();
		Interpolator interpolator = keyframe.xInterpolator;
		A value;
		// Separate x and y progress is used only when both interpolators are set; otherwise a
		// single interpolated progress is passed.
		if (interpolator != null && keyframe.yInterpolator != null) {
			value = getValueWithSplitDimensions(keyframe, linearProgress,
					interpolator.getInterpolation(linearProgress),
					keyframe.yInterpolator.getInterpolation(linearProgress)
			);
		} else {
			value = getValueInternal(keyframe, getInterpolatedCurrentKeyframeProgress());
		}
		cachedValue = value;
		return value;
	}

	/**
	 * Get the value directly given keyframe and a progress value.
	 *
	 * @param keyframe    the current keyframe
	 * @param keyframeProgress a progress that the keyframe's interpolator is already applied to
	 */
	public abstract A getValueInternal(ListItem<K> keyframe, float keyframeProgress);

	public A getValueWithSplitDimensions(ListItem<K> keyframe,
										 float linearKeyframeProgress,
										 float xKeyframeProgress,
										 float yKeyframeProgress) {
		// Subclasses whose keyframes carry x and y interpolators must override this.
		throw new UnsupportedOperationException("This animation does not support split dimensions!");
	}

	public boolean hasValueCallback() {
		return valueCallback != null;
	}

	public void setValueCallback(@Nullable ValueCallback<A> valueCallback) {
		// Detaches the old callback so that it no longer refers to this holder.
		if (this.valueCallback != null) {
			this.valueCallback.setAnimation(null);
		}
		this.valueCallback = valueCallback;
		if (valueCallback != null) {
			valueCallback.setAnimation(this);
		}
	}

	/**
	 * After this call the linear keyframe progress is always 0.
	 */
	public void markDiscrete() {
		// Because the linear progress is 0, the interpolated progress becomes the interpolator's
		// value at 0.
		discrete = true;
	}
}
