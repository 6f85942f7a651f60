/*
 * Callback contract that receives an outcome as an AdResult2.
 */
package unnamed;

public interface ResultListener {

    void onResult(AdResult2 result);
}
