/*
 * Mutable record of a session's start and end times, priority, error code, label, owner, retry
 * count, and cancelled, paused and finished flags. equals and hashCode compare and combine all ten
 * of these values, so two instances with equal fields are interchangeable as map keys. Changing a
 * field after insertion into a hash-based collection changes its hash code.
 */
package unnamed;

public class SessionInfo
{
    private long startTime;
    private long endTime;
    private int priority;
    private int errorCode;
    private String label;
    /**
     * Volatile so that a cancel set on one thread is seen by a reader on another without locking;
     * the other fields carry no such guarantee.
     */
    private volatile boolean cancelled;
    private boolean paused;
    private boolean finished;
    private int retryCount;
    private AdPositionInfo owner;

    public void setRetryCount(int count) {
        this.retryCount = count;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public AdPositionInfo getOwner() {
        return owner;
    }

    public int getPriority() {
        return priority;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void setOwner(AdPositionInfo owner) {
        this.owner = owner;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(final String label) {
        this.label = label;
    }


    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isPaused() {
        return this.paused;
    }

    public boolean isFinished() {
        return this.finished;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        // Joins every field value in a fixed order, with separator text between them, ending with
        // the retry count.
        return StringDecoder.decode(new byte[] {}, new byte[] {})
                + getStartTime() + StringDecoder.decode(new byte[] {}, new byte[] {})
                + getEndTime() + StringDecoder.decode(new byte[] {}, new byte[] {})
                + getPriority() + StringDecoder.decode(new byte[] {}, new byte[] {})
                + getErrorCode() + StringDecoder.decode(new byte[] {}, new byte[] {})
                + getLabel() + StringDecoder.decode(new byte[] {}, new byte[] {})
                + getOwner() + StringDecoder.decode(new byte[] {}, new byte[] {})
                + isCancelled() + StringDecoder.decode(new byte[] {}, new byte[] {})
                + isPaused() + StringDecoder.decode(new byte[] {}, new byte[] {})
                + isFinished() + StringDecoder.decode(new byte[] {}, new byte[] {})
                + getRetryCount() + StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // Primitives are compared directly. Label and owner are compared null-safely, so two nulls
        // count as equal and a null against a non-null does not.
        if (!(o instanceof SessionInfo)) return false;
        final SessionInfo other = (SessionInfo) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality with a plain SessionInfo, keeping equals symmetric.
        if (!other.canEqual((Object)this)) return false;
        if (this.getStartTime() != other.getStartTime()) return false;
        if (this.getEndTime() != other.getEndTime()) return false;
        if (this.getPriority() != other.getPriority()) return false;
        if (this.getErrorCode() != other.getErrorCode()) return false;
        if (this.isCancelled() != other.isCancelled()) return false;
        if (this.isPaused() != other.isPaused()) return false;
        if (this.isFinished() != other.isFinished()) return false;
        if (this.getRetryCount() != other.getRetryCount()) return false;
        final Object this$label = this.getLabel();
        final Object other$label = other.getLabel();
        if ((this$label == null) ? other$label != null : !this$label.equals(other$label)) return false;
        final Object this$owner = this.getOwner();
        final Object other$owner = other.getOwner();
        if ((this$owner == null) ? other$owner != null : !this$owner.equals(other$owner)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 59 and adds one field's hash, in the same field set as equals,
        // so equal objects always hash alike; overflow simply wraps.
        int PRIME = 59;
        int result = 1;
        final long $startTime = this.getStartTime();
        // Folds the long into an int by xor of its upper and lower 32 bits; for example
        // 0x100000002 gives 1 ^ 2 = 3.
        result = result * PRIME + (int)($startTime ^ $startTime >>> 32);
        final long $endTime = this.getEndTime();
        result = result * PRIME + (int)($endTime ^ $endTime >>> 32);
        result = result * PRIME + this.getPriority();
        result = result * PRIME + this.getErrorCode();
        // Booleans add 79 for true and 97 for false, so a flipped flag changes the result.
        result = result * PRIME + (this.isCancelled() ? 79 : 97);
        result = result * PRIME + (this.isPaused() ? 79 : 97);
        result = result * PRIME + (this.isFinished() ? 79 : 97);
        result = result * PRIME + this.getRetryCount();
        final Object $label = this.getLabel();
        // A null label or owner contributes the fixed value 43 instead of calling hashCode.
        result = result * PRIME + (($label == null) ? 43 : $label.hashCode());
        final Object $owner = this.getOwner();
        result = result * PRIME + (($owner == null) ? 43 : $owner.hashCode());
        return result;
    }

    /**
     * Returns true for any SessionInfo, including subclasses that do not override it.
     */
    public boolean canEqual(final Object other) {
        return other instanceof SessionInfo;
    }
}
