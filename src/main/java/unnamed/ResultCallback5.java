/*
 * Callback that receives a single BasicItemData result.
 */
package unnamed;

public interface ResultCallback5 {
	void onResult(BasicItemData item);
}
