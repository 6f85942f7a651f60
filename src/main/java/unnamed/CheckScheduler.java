/*
 * Posts checkTask on the handler inherited from HandlerScheduler, 100 ms after each reschedule
 * call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CheckScheduler extends HandlerScheduler
{
    public final Runnable checkTask;

    public CheckScheduler(@NotNull final Runnable checkTask) {
        super();
        this.checkTask = checkTask;
    }
    
    @Override
    public void reschedule() {
        // Pending posts are removed first, so several reschedule calls within 100 ms collapse into
        // a single run, 100 ms after the last call.
        this.handler.removeCallbacks(this.checkTask);
        this.handler.postDelayed(this.checkTask, 100L);
    }
}
