/*
 * A readiness check plus two flows that callers can start.
 */
package unnamed;

/**
 * 主业务服务的业务流程（ComponentManager.getBusinessProvider）
 */
public interface BusinessProvider {

    boolean isReady();

    void startPrimaryFlow();

    void startSecondaryFlow();
}
