/*
 * Wraps an ItemSource as an endless int iterator: hasNext is always true, and each nextInt pulls
 * one value from the source.
 */
package unnamed;

public class ItemIterator extends PrimitiveIterators2.IntegerIterator {
    private final ItemSource itemSource;

    public ItemIterator(ItemSource naSource) {
        this.itemSource = naSource;
    }

    @Override
    public int nextInt() {
        return itemSource.next();
    }

    @Override
    public boolean hasNext() {
        return true;
    }
}
