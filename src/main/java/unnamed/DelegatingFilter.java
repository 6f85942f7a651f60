/*
 * Wraps another condition and forwards matches and isReady to it, but never reports itself done.
 */
package unnamed;

public class DelegatingFilter extends ConditionBase {
	private ConditionBase delegate;
	
	public DelegatingFilter(ConditionBase delegate) {
		this.delegate = delegate;
	}
	
	@Override
	public boolean matches(UpdateInfo updateInfo) {
		return delegate.matches(updateInfo);
	}

	@Override
	public boolean isReady() {
		return delegate.isReady();
	}

	@Override
	public boolean isDone() {
		return false;
	}
}
