package unnamed;

public abstract interface ShapeProvider
        extends AdListener
{
    public abstract ShapeSet getShapes();
}
