/*
 * Endless int sequence: it starts at item, and each nextInt returns the current value and then
 * applies stepper to get the next one, while hasNext always returns true.
 */
package unnamed;

public class SequenceIterator extends PrimitiveIterators2.IntegerIterator {

	private final IntIdentityMapper stepper;
	private int current;

	public SequenceIterator(int item, IntIdentityMapper step) {
		this.stepper = step;
		this.current = item;
	}

	@Override
	public int nextInt() {
		int val = this.current;
		this.current = this.stepper.apply(val);
		return val;
	}

	@Override
	public boolean hasNext() {
		return true;
	}
}
