/*
 * Holds one set of bounds plus two items of type T, all filled in by setBounds, which returns this
 * for chaining.
 */
package unnamed;

import androidx.annotation.RestrictTo;

public class LayoutSpec<T> {
    private float topValue;
    private float leftValue;
    private T firstItem;
    private T secondItem;
    private float widthValue;

    private float bottomValue;
    private float rightValue;


    public float getWidth() {
        return widthValue;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public LayoutSpec<T> setBounds(float top, float left, T bottom, T right, float bottomY, float rightX, float width) {
        this.topValue = top;
        this.leftValue = left;
        this.firstItem = bottom;
        this.secondItem = right;
        this.bottomValue = bottomY;
        this.rightValue = rightX;
        this.widthValue = width;
        return this;
    }

    public float getTop() {
        return topValue;
    }

    public float getBottom() {
        return bottomValue;
    }

    /**
     * Returns the value passed as the right argument of setBounds.
     */
    public T getFirstItem() {
        return secondItem;
    }

    public float getRight() {
        return rightValue;
    }

    public float getLeft() {
        return leftValue;
    }

    /**
     * Returns the value passed as the bottom argument of setBounds.
     */
    public T getSecondItem() {
        return firstItem;
    }
}
