/*
 * Contract for nodes that draw onto a canvas under a matrix and report their bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public abstract interface LayerRenderer
        extends NamedNode
{
    abstract void draw(Canvas canvas, Matrix matrix, int i);

    abstract void drawBounds(RectF rectf, Matrix matrix, boolean flag);
}
