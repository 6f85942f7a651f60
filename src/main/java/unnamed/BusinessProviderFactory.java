/*
 * Each create call returns a new provider that holds no state and forwards to shared singletons.
 * Readiness comes from the activity manager's canOpenPage, the primary flow calls the navigator's
 * start, and the secondary flow calls reportLaunch with false.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;

/**
 * 主业务服务的业务流程：页面可以打开时，主流程打开红包页，次流程发送启动事件并跳转
 */
public final class BusinessProviderFactory {

    private BusinessProviderFactory() {
    }

    public static BusinessProvider create() {
        return new BusinessProvider() {
            @Override
            public boolean isReady() {
                return ComponentManager.Companion.getInstance().getActivityManager().canOpenPage();
            }

            @Override
            public void startPrimaryFlow() {
                RedPocketNavigator.INSTANCE.start();
            }

            @Override
            public void startSecondaryFlow() {
                RedPocketNavigator.INSTANCE.reportLaunch(false);
            }
        };
    }
}
