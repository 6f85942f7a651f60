/*
 * Holds one FloatAnimation fixed at construction, readable by field or getter.
 */
package unnamed;

public class PayloadHolder {
  public final FloatAnimation wrapped;
  public PayloadHolder(FloatAnimation delegate) {
    wrapped = delegate;
  }
  public FloatAnimation getWrapped() {
    return wrapped;
  }
}
