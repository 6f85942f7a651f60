/*
 * Yields source integers while the predicate accepts them and ends for good at the first element
 * it rejects.
 */
package unnamed;

public class FilteringIterator4 extends PrimitiveIterators.IntIterator {
	private final PrimitiveIterators2.IntegerIterator source;
	private final AdStateListener2 predicate;

	public FilteringIterator4(PrimitiveIterators2.IntegerIterator source, AdStateListener2 predicate) {
		this.source = source;
		this.predicate = predicate;
	}

	/**
	 * The element is read into value before the test, so a rejected element is taken from the
	 * source but never returned.
	 */
	@Override
	public void computeNext() {
		// Ends at the first element that fails the predicate
		this.hasNextValue = this.source.hasNext() && this.predicate.test(this.value = this.source.next());
	}
}
