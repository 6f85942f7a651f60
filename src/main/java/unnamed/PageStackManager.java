/*
 * Tracks app pages as a stack, newest first, in one shared LinkedList held by a lazily created
 * singleton. pushPage admits ad pages of four ad source types, first dropping any page with the
 * same position ID, and admits non-ad pages unless they are the UtilsTransActivity page.
 * getTopPage reads the head, while popPage and removePage take pages off. showLastPageAd reports
 * an exit event for whichever page is on top.
 */
package unnamed;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

import java.util.LinkedList;

public class PageStackManager {

    private final static String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The head of the list is the top of the stack: push, peek and pop all work at index 0.
     */
    private final LinkedList<AdInfo4> pages = new LinkedList<>();

    private PageStackManager() {

    }

    public static PageStackManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 移除指定广告位ID对应的页面
     *
     * @param aPositionID 广告位ID
     */
    public void removePageById(String aPositionID) {
        // Null or empty IDs, and pages lacking bid info or a position ID, are ignored.
        if (aPositionID != null && !aPositionID.isEmpty()) {
            if (pages.isEmpty()) {
                return;
            }
            for (AdInfo4 page : pages) {
                if (page == null) {
                    continue;
                }
                if (page.bidInfo == null) {
                    continue;
                }
                if (page.bidInfo.getPositionId() == null) {
                    continue;
                }
                if (aPositionID.equals(page.bidInfo.getPositionId())) {
                    PageStackManager.getInstance().removePage(page);
                    logStack();
                    // Only the first match is removed, and the loop stops right after changing the
                    // list, which keeps the LinkedList iterator from throwing
                    // ConcurrentModificationException.
                    break;
                }
            }
        }
    }

    /**
     * 根据栈顶页面上报退出事件
     */
    public void showLastPageAd() {
        // Nothing is reported while the app is not running, nor when the AppStateCache flag is
        // false.
        if (ComponentManager.Companion.getInstance().getAppStateProvider().isAppRunning()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            AdInfo4 lastPage = getTopPage();
            if (lastPage != null) {
                // Bid info takes precedence: a page with bid info is reported by position and ad
                // ID, otherwise by source name.
                if (lastPage.hasBidInfo()) {
                    AdInfo3 discardInfo = lastPage.bidInfo;
                    if (discardInfo != null && AppStateCache.getInstance().getBoolFlag()) {
                        AppExitReporter.reportAdExitEvent(discardInfo.getPositionId(),
                                discardInfo.getAdId(), lastPage.id);
                    }
                } else if (lastPage.hasSource()) {
                    AdInfo4.Source source = lastPage.source;
                    if (source != null && AppStateCache.getInstance().getBoolFlag()) {
                        AppExitReporter.reportExitPage(source.name,
                                lastPage.id);
                    }
                }
            }
        }
    }


    /**
     * 将页面信息压入栈顶
     *
     * @param hotAliveLastPageInfo 页面信息
     */
    public void pushPage(AdInfo4 hotAliveLastPageInfo) {
        // When bid info is present and non-null, the method returns after the type check, so an ad
        // page of another type is dropped rather than tried as a source page; a page flagged with
        // bid info but holding null falls through.
        if (hotAliveLastPageInfo.hasBidInfo()) {
            AdInfo3 pageData = hotAliveLastPageInfo.bidInfo;
            if (pageData != null) {
                AInfoAdSourceType adType = pageData.getAdSourceType();
                if (adType == AInfoAdSourceType.REWARD_VIDEO
                        || adType == AInfoAdSourceType.FULL_VIDEO
                        || adType == AInfoAdSourceType.INTERACTION || adType ==
                        AInfoAdSourceType.SPLASH) {
                    // Removing an earlier page with this position ID before pushing moves a
                    // repeated position to the top instead of stacking it twice.
                    String positionId = pageData.getPositionId();
                    //移除之前存在的
                    removePageById(positionId);
                    //推入
                    pages.push(hotAliveLastPageInfo);
                    logStack();
                }
                return;
            }
        }
        if (hotAliveLastPageInfo.hasSource()) {
            if (hotAliveLastPageInfo.source != null) {
                final String activityName = StringDecoder.decode(new byte[]{}, new byte[]{}) + UtilsTransActivity.class.getCanonicalName();
                // The UtilsTransActivity page is matched by its canonical class name and is never
                // pushed.
                if (UtilsTransActivity.class.getCanonicalName().equals(hotAliveLastPageInfo.source.name)) {
                    //透明Activity不入栈
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return;
                }
                //推入
                pages.push(hotAliveLastPageInfo);
                logStack();
            }
        }
    }

    public AdInfo4 getTopPage() {
        // Returns null on an empty stack.
        if (pages.isEmpty()) {
            return null;
        }
        return pages.peek();
    }

    public void popPage() {
        // Popping from an empty stack is a silent no-op, as is removePage.
        if (pages.isEmpty()) {
            return;
        }
        pages.pop();
        logStack();
    }

    public LinkedList<AdInfo4> getPages() {
        // Returns the backing list itself, so changes made by callers alter the stack.
        return pages;
    }


    /**
     * 调试模式下输出当前页面栈
     */
    public void logStack() {
        // Returns without output on an empty stack; the top page's kind selects the branch, and
        // both branches do work only in debug mode.
        final AdInfo4 dpInfo = getTopPage();
        if (dpInfo != null) {
            if (dpInfo.hasBidInfo() && dpInfo.bidInfo != null) {
                if (DebugConfig.isDebugEnabled()) {
                    String stackInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + pages.toString();
                    String topInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + dpInfo;
                }
            } else if (dpInfo.hasSource() && dpInfo.source != null) {
                if (DebugConfig.isDebugEnabled()) {
                    String stackInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + pages.toString();
                    String topInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + dpInfo;
                }
            }
        }
    }

    public void removePage(AdInfo4 hot) {
        if (pages.isEmpty()) {
            return;
        }
        // remove drops the first element equal to hot; if none matches, the list is unchanged.
        pages.remove(hot);
        logStack();
    }

    /**
     * The instance is built when InstanceHolder is first initialized, which the JVM does once on
     * first use, so getInstance is lazy without locking.
     */
    public static class InstanceHolder {
        private final static PageStackManager mInstance = new PageStackManager();

        private InstanceHolder() {
        }

        public static PageStackManager getInstance() {
            return mInstance;
        }
    }
}
