/*
 * Contract for nodes that supply their outline as a Path.
 */
package unnamed;

import android.graphics.Path;

public abstract interface ShapeProvider
        extends AdListener
{
    public abstract Path getShapes();
}
