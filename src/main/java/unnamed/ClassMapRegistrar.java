/*
 * Registers four fixed interface-to-implementation pairs with ServiceLocator, one registerPair
 * call per pair.
 */
package unnamed;

/**
 * <p>
 * 服务注册辅助类
 */
public class ClassMapRegistrar {
    public static void registerAll() {
        registerPair(SdkConfig2.class, SdkInfoProvider.class);
        registerPair(AppModuleCallback.class, AppModuleImpl.class);
        registerPair(AdRequestHandler2.class, OaidServiceProvider.class);
        registerPair(UserService.class, UserServiceImpl.class);
    }

    private static void registerPair(Class<?> ifaceClz, Class<?> implClz) {
        String ifaceName = ifaceClz.getCanonicalName();
        String implName = implClz.getCanonicalName();
        // The key is the interface's canonical name, while the registered value is the
        // implementation Class object itself.
        ServiceLocator.register(ifaceName, implClz);
    }
}
