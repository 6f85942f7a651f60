/*
 * Lets an object hand out its holder, typed as a BaseHolder subtype.
 */
package unnamed;

public interface HolderProvider<VH extends BaseHolder> {
    VH getHolder();
}
