package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class CommonServicesTest {

    @Test
    public void executeRunsOnAWorkerAndPostOnTheMainThread() throws InterruptedException {
        Thread main = Thread.currentThread();
        AtomicReference<Thread> worker = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(2);
        BackgroundExecutor.execute(() -> { worker.set(Thread.currentThread()); done.countDown(); });
        BackgroundExecutor.schedule(done::countDown, 10L);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertNotSame(main, worker.get());

        AtomicReference<Thread> posted = new AtomicReference<>();
        BackgroundExecutor.post(() -> posted.set(Thread.currentThread()), false);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(main, posted.get());
    }

    @Test
    public void serviceLocatorHandsOutOneInstanceOfTheRegisteredImplementation() {
        ServiceLocator.register(Runnable.class.getCanonicalName(), Counter.class);
        Runnable first = ServiceLocator.get(Runnable.class);
        first.run();
        assertSame(first, ServiceLocator.getService(Runnable.class));
        assertEquals(1, ((Counter) first).runs);
    }

    public static class Counter implements Runnable {
        int runs;

        @Override
        public void run() { runs++; }
    }
}
