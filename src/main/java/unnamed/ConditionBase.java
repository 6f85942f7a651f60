/*
 * Subclasses decide for each UpdateInfo whether it matches, and report readiness and completion
 * separately.
 */
package unnamed;

/**
 * 更新的条件：判断一次更新信息是否满足
 */
public abstract class ConditionBase {
    public abstract boolean matches(UpdateInfo updateInfo);

    public abstract boolean isReady();

    public abstract boolean isDone();
}
