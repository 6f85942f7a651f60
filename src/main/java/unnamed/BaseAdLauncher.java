/*
 * Holds the Application passed to init; mCtx stays null until init runs, so subclasses must not
 * use it before then.
 */
package unnamed;

import android.app.Application;

/**
 * 广告层各项服务实现的基类：应用启动时由服务自身接着初始化
 */
public abstract class BaseAdLauncher implements AdBase {
    /** The application the service was started with. */
    protected Application mCtx;

    public void init(Application application) {
        mCtx = application;
    }
}
