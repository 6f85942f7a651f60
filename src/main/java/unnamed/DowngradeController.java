/*
 * Keeps a level per key prefix and stores it with its change time in preferences, so a new
 * instance reuses it for three hours. recordStep counts steps at the current level and drops one
 * level once the count reaches that level's limit or thirty minutes have passed since the last
 * change; upgrade raises it by one, up to the last row of levelLimits. Both do nothing unless
 * isEnabled returns true.
 */
package unnamed;

/**
 * 降级/升级等级控制器，等级保存在偏好设置中
 */
public class DowngradeController {
    // 各等级的限制，[level][1] 为窗口内允许的次数
    public static final long[][] levelLimits = new long[][]{};
    public PreferenceStore2 store;
    public String keyPrefix;
    public int stepCount;
    public int countInWindow;
    public long windowStartTime;
    public int level;
    public long lastChangeTime;

    public DowngradeController(String keyPrefix, PreferenceStore2 pref) {
        this.store = pref;
        this.keyPrefix = keyPrefix;
        this.level = 0;
        // A missing key gives 0, which is always more than three hours ago, so the saved keys are
        // removed and the level stays 0.
        long downgradeTime = pref.preferences.getLong(this.keyPrefix + "downgrade_time", 0);
        // 三小时内沿用保存的等级
        if (System.currentTimeMillis() - downgradeTime < 3*60*60*1000) {
            // Example: a level saved 2.5 hours ago is restored; one saved 3.5 hours ago is
            // discarded.
            this.level = this.store.preferences.getInt(this.keyPrefix + "downgrade_index", 0);
        } else {
            // 清掉上一次的标记，从头开始计数
            this.store.preferences.edit()
                .remove(this.keyPrefix + "downgrade_time")
                .remove(this.keyPrefix + "downgrade_index").apply();
        }
    }

    public final boolean isEnabled() {
        // Enabled state is the boolean returned by markCacheDirty on the store's session, which is
        // called again on every check.
        return this.store.session.markCacheDirty();
    }

    public void recordStep() {
        if (!isEnabled()) {
            return;
        }
        long now = System.currentTimeMillis();
        // The row is indexed by level, so levelLimits needs a row for the current level with at
        // least two entries; with a limit of 5, the step that finds countInWindow at 5 takes this
        // branch.
        if (countInWindow >= levelLimits[level][1] || now - lastChangeTime > 30*60*1000) {
            // 降级
            if (level > 0) {
                long time = System.currentTimeMillis();
                // At level 0 this branch changes nothing and does not increment countInWindow.
                level--;
                // 重新开始记步
                this.stepCount = 1;
                // Starts at 1 because the triggering step is counted, whereas upgrade restarts
                // from 0.
                this.countInWindow = 1;
                this.windowStartTime = time;
                this.lastChangeTime = time;
                // 成功降级后才记录此刻时间
                this.store.preferences.edit()
                    .putLong(this.keyPrefix + "downgrade_time", time)
                    .putInt(this.keyPrefix + "downgrade_index", this.level).apply();
            }
        } else {
            this.countInWindow++;
        }
    }

    public void upgrade() {
        if (!isEnabled()) {
            return;
        }
        // Only levels below the last row can rise; at the top, the count is reset without moving
        // the level or touching preferences.
        if (level < levelLimits.length-1) {
            long time = System.currentTimeMillis();
            // 升级
            level++;
            this.stepCount = 1;
            this.countInWindow = 0;
            this.windowStartTime = time;
            this.lastChangeTime = time;
            this.store.preferences.edit()
                .putLong(this.keyPrefix + "downgrade_time", time)
                .putInt(this.keyPrefix + "downgrade_index", this.level).apply();
        } else {
            // 最大等级
            this.countInWindow = 0;
        }
    }
}
