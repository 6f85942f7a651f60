/*
 * Maps elapsed time onto a repeating progress fraction and onto an int between minValue and
 * maxValue, optionally shaped by an Interpolator. Each advance call adds (time % duration) /
 * duration to currentFrame and wraps the sum past 1, so progress carries across calls.
 * advanceAndReverse instead swaps the bounds at each wrap, so the value runs back and forth.
 * getCurrentValue reads the value at the current frame without advancing.
 */
package unnamed;

import android.view.animation.Interpolator;

public class LoopInterpolator {
    public boolean enabled;
    private long duration;
    private int minValue;
    private int maxValue;
    public Interpolator interpolator;
    private float currentFrame;
    private float maxFrame=1f;
    private int previousMinValue;
    public boolean reverse;

    public LoopInterpolator(long duration, int minValue, int maxValue) {
        this.duration = duration;
        this.maxValue = maxValue;
        this.minValue = minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setCurrentFrame(float currentFrame) {
        this.currentFrame = currentFrame;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Predicts whether advancing by interval would wrap past 1, using the same fraction step as
     * the advance methods. A zero duration never completes.
     */
    public boolean isCycleComplete(long interval) {
        if (duration == 0) {
            return false;
        }
        float nextFrame = (float) (interval % duration) / duration + this.currentFrame;
        return nextFrame > 1.0f;
    }
    public Float advanceFraction(long time) {
        // A time longer than one duration restarts from frame 0 before the remainder is added. For
        // duration 1000 and time 2500, the frame becomes 0.5.
        if (time > duration) {
            currentFrame = 0;
        }
        if (duration == 0) {
            return 0f;
        }
        float cycle = (float) (time % duration) / duration;
        this.currentFrame += cycle;
        // The step is below 1 and the frame is at most 1, so this loop runs at most once. For
        // example, frame 0.8 plus step 0.4 gives 1.2, which wraps to 0.2.
        while (this.currentFrame > 1f) {
            this.currentFrame -= 1f;
        }
        if (interpolator != null) {
            return interpolator.getInterpolation(currentFrame);
        }
        return currentFrame;
    }
    public int advanceValue(long time) {
        if (time > duration) {
            currentFrame = 0;
        }
        if (duration == 0) {
            return minValue;
        }
        float cycle = (float) (time % duration) / duration;
        this.currentFrame += cycle;
        while (this.currentFrame > 1f) {
            this.currentFrame -= 1f;
        }
        float value;
        if (interpolator != null) {
            value = minValue + interpolator.getInterpolation(currentFrame) * (maxValue - minValue);
        } else {
            value = minValue + currentFrame * (maxValue - minValue);
        }
        // Truncates toward zero. With minValue 0, maxValue 100 and frame 0.257, the result is 25.
        return (int) value;
    }
    public int advanceAndReverse(long time) {
        if (time > duration) {
            currentFrame = 0;
        }
        if (duration == 0) {
            return minValue;
        }
        float cycle = (float) (time % duration) / duration;
        this.currentFrame += cycle;
        if (this.currentFrame > 1f) {
            currentFrame = this.currentFrame - 1f;
            // Swap the bounds so the next cycle runs in the opposite direction
            int tempValue = previousMinValue = minValue;
            minValue = maxValue;
            maxValue = tempValue;
        }
        float value;
        if (interpolator != null) {
            // After a swap the frame restarts near 0 at the old maxValue, so the value moves back
            // toward the old minValue. For example, bounds 0..100 become 100..0, and frame 0.25
            // yields 75.
            value = this.minValue + interpolator.getInterpolation(currentFrame) * (maxValue - minValue);
        } else {
            value = minValue + currentFrame * (maxValue - minValue);
        }
        return (int) value;
    }

    public float getCurrentFrame() {
        return currentFrame;
    }

    public LoopInterpolator() {
    }

    public LoopInterpolator(long duration) {
        this.duration = duration;
    }

    /**
     * Clears only the frame. Bounds swapped by advanceAndReverse stay swapped.
     */
    public void reset() {
        currentFrame = 0;
    }

    public int getCurrentValue() {
        float value;
        if (interpolator != null) {
            value = minValue + interpolator.getInterpolation(currentFrame) * (maxValue - minValue);
        } else {
            value = minValue + currentFrame * (maxValue - minValue);
        }
        return (int) value;
    }

    public void setMaxFrame(float maxFrame) {
        this.maxFrame = maxFrame;
    }

    /**
     * Leaves minValue at its default of 0.
     */
    public LoopInterpolator(long duration, int maxValue) {
        this.duration = duration;
        this.maxValue = maxValue;
    }

    public float getMaxFrame() {
        return maxFrame;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public long getDuration() {
        return duration;
    }

    public int getMinValue() {
        return minValue;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
