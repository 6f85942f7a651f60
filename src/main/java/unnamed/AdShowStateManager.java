/*
 * A process-wide singleton that tracks which ad positions are loading. It defers actions requested
 * for other positions until no position is loading, and it holds the showing flags for full-screen
 * and reward video. Adding, removing and deferring are posted through
 * MainThreadUtils.postMainThread rather than run in the caller's thread. The video setters write
 * their flag and timer directly and then notify every registered listener. The readers first let
 * the timer objects check the flag and possibly reset it.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 广告展示状态管理器，采用单例模式实现，用于管理激励视频和全屏视频的显示状态
 */
public class AdShowStateManager {

    // 单例模式，通过SingletonHolder实现线程安全的单例
    public static class SingletonHolder {
        private static final AdShowStateManager INSTANCE = new AdShowStateManager();

        private SingletonHolder() {

        }

        public static AdShowStateManager getInstance() {
            return INSTANCE;
        }
    }

    public static AdShowStateManager getInstance() {
        return SingletonHolder.getInstance();
    }

    private AdShowStateManager() {

    }

    /**
     * 延时动作集合，在没有加载中的广告位置后执行
     */
    private final List<Runnable> pendingActions = new CopyOnWriteArrayList<>();
    /**
     * 正在加载的广告位置集合
     */
    private final List<String> loadingPositions = new CopyOnWriteArrayList<>();

    /**
     * 激励视频展示状态监听器集合
     */
    private final List<Callback2<Boolean>> rewardListeners = new CopyOnWriteArrayList<>();

    /**
     * 全屏视频展示状态监听器集合
     */
    private final List<Callback2<Boolean>> videoListeners = new CopyOnWriteArrayList<>();

    /**
     * 在主线程删除加载中的广告位置
     *
     * @param priorityLoadPosition 优先加载的广告位置
     */
    public void removeLoadingPositionLater(String priorityLoadPosition) {
        // The removal is posted, so it has not happened yet when this method returns.
        MainThreadUtils.postMainThread(() -> AdShowStateManager.this.removeLoadingPosition(priorityLoadPosition), false);
    }

    /**
     * 删除加载中的广告位置，若已没有加载中的位置则执行并清空延时动作
     * @param priorityLoadPosition 优先加载的广告位置
     */
    private void removeLoadingPosition(String priorityLoadPosition) {
        // addLoadingPosition never stores duplicates, so one remove call clears a position fully.
        loadingPositions.remove(priorityLoadPosition);

        // Deferred actions run only when the last loading position is removed. For example, with A
        // and B loading and an action deferred for C, removing A runs nothing and removing B runs
        // C's action. The actions run in the order they were added, and the list is then cleared.
        if (loadingPositions.isEmpty()) {
            for (final Runnable action : pendingActions) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                action.run();
            }
            pendingActions.clear();
        }
    }

    /**
     * 在主线程添加加载中的广告位置
     *
     * @param priorityLoadPosition 优先加载的广告位置
     */
    public void addLoadingPositionLater(String priorityLoadPosition) {
        MainThreadUtils.postMainThread(() -> AdShowStateManager.this.addLoadingPosition(priorityLoadPosition), false);
    }

    /**
     * 添加加载中的广告位置
     */
    private void addLoadingPosition(String priorityLoadPosition) {
        // A null position is ignored, and a position already present is not added again, so each
        // position appears at most once.
        if (priorityLoadPosition != null) {
            if (loadingPositions.contains(priorityLoadPosition)) {
                return;
            }
            loadingPositions.add(priorityLoadPosition);
        }
    }

    /**
     * 添加到主线程，在适当的时机执行动作
     */
    public void runOrDeferForPosition(String positionID, Runnable action) {
        MainThreadUtils.postMainThread(() -> runOrDefer(positionID, action), false);
    }

    /**
     * 若有其他广告位置正在加载则延后执行动作，否则立即执行
     */
    private void runOrDefer(String positionID, Runnable action) {
        // An action is deferred only while some other position is loading. With A loading, an
        // action for A runs at once, but one for B waits until A is removed; with nothing loading,
        // every action runs at once.
        if (!loadingPositions.isEmpty() && !loadingPositions.contains(positionID)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String description = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionID;
            // 添加延时
            pendingActions.add(action);
        } else {
            action.run();
        }
    }

    /**
     * 获取全屏视频的显示状态
     *
     * @return 全屏视频是否正在显示
     */
    public boolean isFullVideoShowing() {
        // The timer's checkAndReset runs before the flag is read, so the result is whatever state
        // remains after that check.
        fullVideoState.checkAndReset();
        return fullVideoState.pendingReset;
    }

    /**
     * 获取激励视频激活状态
     *
     * @return 激励视频是否激活
     */
    public boolean isRewardVideoShowing() {
        rewardVideoState.resetIfExpired();
        return rewardVideoState.needsReset;
    }

    /**
     * 设置全屏视频展示状态
     */
    public void setFullVideoShowing(boolean show) {
        // The flag and the timer are updated before the listeners run, so a listener sees the new
        // state.
        fullVideoState.pendingReset = show;
        if (show) {
            fullVideoState.markStart();
        } else {
            fullVideoState.resetStartTime();
        }

        // Every call notifies all listeners, even when the value has not changed.
        for (Callback2<Boolean> item : videoListeners) {
            item.accept(show);
        }
    }

    /**
     * 设置激励视频展示状态
     */
    public void setRewardVideoShowing(boolean show) {
        rewardVideoState.needsReset = show;
        if (show) {
            rewardVideoState.markNow();
        } else {
            rewardVideoState.reset();
        }

        for (Callback2<Boolean> item : rewardListeners) {
            item.accept(show);
        }
    }

    /**
     * 添加激励视频展示状态监听器
     */
    public void addRewardListener(Callback2<Boolean> rewardVideoShowing) {
        if (rewardVideoShowing != null) {
            // The list does not reject duplicates: a listener added twice is called twice, and
            // each remove call takes away only one copy.
            rewardListeners.add(rewardVideoShowing);
        }
    }

    /**
     * 移除激励视频展示状态监听器
     */
    public void removeRewardListener(Callback2<Boolean> rewardVideoShowing) {
        if (rewardVideoShowing != null) {
            rewardListeners.remove(rewardVideoShowing);
        }
    }

    /**
     * 添加全屏视频展示状态监听器
     */
    public void addVideoListener(Callback2<Boolean> fullVideoShowing) {
        if (fullVideoShowing != null) {
            videoListeners.add(fullVideoShowing);
        }
    }

    /**
     * 移除全屏视频展示状态监听器
     */
    public void removeVideoListener(Callback2<Boolean> fullVideoShowing) {
        if (fullVideoShowing != null) {
            videoListeners.remove(fullVideoShowing);
        }
    }

    /**
     * 全屏视频状态管理器，用于管理全屏视频的显示状态及重置
     */
    private final ElapsedTimer fullVideoState = new ElapsedTimer();

    /**
     * 激励视频状态管理器，用于管理激励视频的显示状态及重置
     */
    private final IntervalTimer rewardVideoState = new IntervalTimer();

}
