/*
 * A process-wide service registry. register maps an interface's canonical name to an
 * implementation class, and get builds that class by reflection the first time it is asked for and
 * caches the instance. Both maps are static and concurrent, so registration and lookup can happen
 * from any thread. Registering again under the same name replaces the class and drops the cached
 * instance.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps a service interface (by canonical name) to its implementation class, registered at start-up by
 * {@link ClassMapRegistrar}; {@link #get} makes the implementation once and hands out the same instance.
 */
public final class ServiceLocator {
    /**
     * Keyed by canonical name, so the same name string passed to register must match what get
     * derives from the Class.
     */
    private static final Map<String, Class<?>> IMPLEMENTATIONS = new ConcurrentHashMap<>();
    /**
     * Lazily filled cache of built implementations, one per interface name.
     */
    private static final Map<String, Object> INSTANCES = new ConcurrentHashMap<>();

    private ServiceLocator() {}

    public static void register(String interfaceName, Class<?> implementation) {
        IMPLEMENTATIONS.put(interfaceName, implementation);
        // Dropping the cached instance makes the next get build the newly registered class instead
        // of returning the old one.
        INSTANCES.remove(interfaceName);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> service) {
        String name = service.getCanonicalName();
        // Lock-free fast path: once an instance exists, later calls only read the map.
        Object instance = INSTANCES.get(name);
        if (instance == null) {
            Class<?> implementation = IMPLEMENTATIONS.get(name);
            if (implementation == null) {
                // An interface that was never registered gives null, so callers such as
                // StatReporter must have it registered before they dereference the result.
                return null;
            }
            // The second read under the lock makes two threads that both missed above build only
            // one instance. The thread that loses the race takes the winner's instance.
            synchronized (INSTANCES) {
                instance = INSTANCES.get(name);
                if (instance == null) {
                    try {
                        // The implementation needs an accessible no-argument constructor. Any
                        // reflective failure is rethrown as IllegalStateException and nothing is
                        // cached, so the next call tries again.
                        instance = implementation.getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("cannot create " + implementation.getName(), e);
                    }
                    INSTANCES.put(name, instance);
                }
            }
        }
        // Unchecked cast: a registration whose class does not implement the interface fails with
        // ClassCastException at the caller's assignment, not here.
        return (T) instance;
    }

    /**
     * Same as get.
     */
    public static <T> T getService(Class<T> service) { return get(service); }
}
