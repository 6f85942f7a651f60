/*
 * Turns an iterator into a run of list windows that slide by a fixed step, with overlapping items
 * carried between calls in a queue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;

public class BatchReader<T> extends AbstractIterator<List<T>> {

  private final Iterator<? extends T> source;
  private final Queue<T> queue;
  private final int b1;
  private final int b2;

  public BatchReader(Iterator<? extends T> source, int a, int b) {
    this.source = source;
    this.b1 = a;
    this.b2 = b;
    this.queue = ArrayUtils2.newQueue();
  }

  @Override
  public boolean hasNext() {
    return source.hasNext();
  }

  // Returns a window of up to b1 items, then advances the window by b2 items.
  @Override
  public List<T> computeNext() {
    // Filling starts at the queue's current size, so kept items count toward b1. With b1=3, b2=2
    // over 1..5 the windows are [1,2,3] and then [3,4,5].
    for (int i = queue.size(); i < b1 && source.hasNext(); i++) {
      queue.offer(source.next());
    }
    List<T> out = new ArrayList<>(queue);
    int toClear = Math.min(queue.size(), b2);
    for (int i = 0; i < toClear; i++) {
      queue.poll();
    }
    // When b2 exceeds b1, the gap is read and thrown away. For example, b1=2, b2=3 over 1..6 gives
    // [1,2] and then [4,5].
    for (int i = b1; i < b2 && source.hasNext(); i++) {
      source.next();
    }
    return out;
  }
}
