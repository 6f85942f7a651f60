/*
 * Drives a waterfall of ad slots: requestLoad runs one pass at a time on a background thread,
 * selectRange picks a priority window, and reportRange starts the unstarted slots in it, arming a
 * timeout on the main-thread handler for each. Results come back through onLoadFinished or the
 * timeout message, and tryLoadNext walks the slots in list order looking for the first finished
 * slot with an ad. When one is found, stopped is set and each loader on the policy chain that is
 * not done is removed. The started and needReload flags fold requests that arrive during a pass
 * into one follow-up request, and loadingIds keeps loadLoader from handing the same source ID to
 * its channel twice.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告加载管理器
 * <p>
 * 按优先级分段加载广告位并处理加载超时；
 * 选出已就绪且有广告的广告源后停止加载，并移除链上其余未完成的广告源。
 */
public class AdLoadManager3 implements AdStateListener {

    /** 无优先级标记 */
    private static final int                    NO_PRIORITY = -1;
    /** arg1 标志：普通加载 */
    private static final int ARG_FALLBACK    = 1;
    /** arg1 标志：arg2 携带优先级 */
    private static final int ARG_WITH_RESULT = 2;
    /** 消息类型：广告源开始加载后的通知 */
    private static final int MSG_PROCESS_LOAD   = 2;
    /** 消息类型：加载请求 */
    private static final int MSG_REQUEST_LOAD   = 3;
    /** 消息类型：加载超时 */
    private static final int MSG_TIMEOUT        = 4;
    /**
     * 是否需要重新加载。
     * 加载流程运行期间收到新的加载请求时设置为 true，当前流程结束后重新发起请求。
     */
    public final AtomicBoolean needReload           = new AtomicBoolean(false);
    /** 停止标志：已选出结果后不再加载新的广告源 */
    private final AtomicBoolean stopped;
    /** 主策略链引用 */
    private final AbstractAdChain policy;
    /** 加载流程是否正在运行 */
    private final AtomicBoolean started;
    /** 广告位列表 */
    public        List<AdSlot2> slots;
    /**
     * Bound to the main looper, so every message below (process, request, timeout) is handled on
     * the main thread even when it is sent from the background pass.
     */
    public final  Handler                       handler;
    /** 已开始加载的广告源 key 集合（防止重复加载） */
    public final  Set<String>                   loadingIds;
    /** 日志标签 */
    private       String                        tag;
    /** 日志前缀 */
    private       String                        logPrefix;
    /** 当前广告场景描述 */
    private       String                        scene;
    /** 调试日志标签 */
    private       String                        debugTag;
    /**
     * Resolves the AdChannel for a loader; channelOf uses it both when reportRange starts a slot
     * and when loadLoader hands a loader over.
     */
    private final CheckerFactory checkerFactory;

    /**
     * 构造广告加载管理器
     *
     * @param policy 主策略链引用
     */
    public AdLoadManager3(AbstractAdChain policy) {
        this.policy = policy;
        this.started = new AtomicBoolean(false);
        this.stopped = new AtomicBoolean(false);
        // Keyed by source ID, not by loader instance, so two loaders that share a source ID count
        // as one.
        this.loadingIds = new HashSet<>();

        // 初始化主线程 Handler，处理加载超时和消息分发
        this.handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(@NonNull Message msg) {
                // Dispatches on what: MSG_PROCESS_LOAD follows a loadLoader call, MSG_REQUEST_LOAD
                // starts a pass through requestLoad, and MSG_TIMEOUT ends a loader whose timeout
                // fired before onLoadFinished removed it.
                int type = msg.what;
                if (type == MSG_PROCESS_LOAD) {
                    // loadLoader sends arg1 = 2 when its flag is true and 1 otherwise, with the
                    // loader priority in arg2; only the first case forwards that priority, e.g.
                    // arg1 2 and arg2 4 give count 4, while arg1 1 gives -1.
                    boolean withFallback = msg.arg1 == ARG_WITH_RESULT;
                    int count = withFallback ? msg.arg2 : NO_PRIORITY;
                    String posId = (String) msg.obj;
                    // Once a winner has been chosen or the manager was stopped, no new pass is
                    // started; the policy chain is asked instead whether it still wants a request.
                    if (stopped.get()) {
                        // 已停止：记录日志并检查是否需要发起请求
                        String action =
                                AdStringDecoder.decode(new byte[]{},
                                        new byte[]{}) + posId + AdStringDecoder.decode(new byte[]{},
                                        new byte[]{});
                        String reason = withFallback ? AdStringDecoder.decode(new byte[]{-56, -105, -103, -36, -67, -76, -48, -66, -94, -41, -89, -87},
                                new byte[]{}) : AdStringDecoder.decode(new byte[]{-56, -105, -103, -36, -67, -76, -45, -110, -125, -38, -103, -109},
                                new byte[]{});
                        action = action + reason;
                        AdLogger4.info(tag,
                                logPrefix + action + AdStringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                        checkPending();
                    } else {
                        // 未停止：转为加载请求
                        obtainMessage(MSG_REQUEST_LOAD, count, 0, posId).sendToTarget();
                    }
                } else if (type == MSG_REQUEST_LOAD) {
                    // obj is null when loadInternal posts its follow-up reload, and requestLoad
                    // accepts that as no triggering source.
                    String posId = msg.obj == null ? null : (String) msg.obj;
                    int count = msg.arg1;
                    // Nothing is started after the policy chain has been released.
                    if (policy.released) return;
                    requestLoad(posId, count);
                } else if (type == MSG_TIMEOUT) {
                    // 超时：结束该广告源的加载
                    AdLoader ad = (AdLoader) msg.obj;
                    // The loader is the message obj, the same key removeLoadMessage uses to cancel
                    // this timeout.
                    finishLoader(ad);
                }
            }
        };
        this.checkerFactory = new CheckerFactory();
    }

    /* ================================================================
     *  加载流程
     * ================================================================ */

    /**
     * 在后台线程执行一次加载：选出优先级范围并加载其中尚未加载的广告位。
     * 运行期间若收到新的加载请求，结束后重新发起一次请求。
     *
     * @param posId    触发加载的广告源 ID（可为 null）
     * @param priority 触发加载的广告源优先级（-1 表示无）
     */
    private synchronized void loadInternal(String posId, int priority) {
        // The method is synchronized on this manager, so a pass and destroy never overlap. The
        // finally block clears started even when selectRange or reportRange throws; without it
        // every later requestLoad would only set needReload and no pass would run again.
        try {
            // 检查停止标志
            if (stopped.get()) {
                if (AdLogger4.isEnabled()) {
                    String msg = AdStringDecoder.decode(new byte[]{}, new byte[]{})
                            + posId + AdStringDecoder.decode(new byte[]{}, new byte[]{})
                            + (priority > 0 ? AdStringDecoder.decode(new byte[]{}, new byte[]{})
                            : AdStringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdLogger4.info(tag, logPrefix + msg + AdStringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Returning here, like the null-range return below, leaves the method before the
                // reload check, so needReload is not consumed on these paths.
                return;
            }
            // 查找当前应加载的广告位范围
            int[] range = selectRange();
            // A null range means findSlot found no slot that is still unstarted or still loading.
            if (range == null) {
                return;
            }
            // 加载该优先级范围内尚未加载的广告位
            reportRange(range[0], range[1]);
            String msg = AdStringDecoder.decode(new byte[]{}, new byte[]{})
                    + posId + AdStringDecoder.decode(new byte[]{}, new byte[]{});
            AdLogger4.info(tag, logPrefix + msg);
        } finally {
            // 无论成功失败，重置启动标志
            started.compareAndSet(true, false);
        }
        // 检查是否需要重新加载
        if (needReload.compareAndSet(true, false)) {
            // A request that arrived mid-pass is replayed as a single MSG_REQUEST_LOAD with no
            // source and priority -1, unless a winner stopped the manager meanwhile; several
            // requests during one pass collapse into this one replay.
            if (stopped.get()) return;
            String msg = AdStringDecoder.decode(new byte[]{}, new byte[]{});
            AdLogger4.info(tag, logPrefix + msg);
            handler.obtainMessage(MSG_REQUEST_LOAD, NO_PRIORITY, 0, null).sendToTarget();
        }
    }

    /**
     * 清空已加载记录和所有待处理消息
     */
    @Override
    public void clearAll() {
        // Also drops pending timeout, process and request messages, so loaders already started are
        // no longer timed out here; started, stopped and the slot flags keep their values.
        loadingIds.clear();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 设置广告位列表
     *
     * @param slots 广告位列表
     */
    @Override
    public void setSlots(List<AdSlot2> slots) {
        // Kept by reference. selectRange treats the last element as the highest priority, so the
        // list is expected in ascending priority order.
        this.slots = slots;
    }

    /**
     * 获取全局 Handler
     */
    private Handler getHandler() {
        return handler;
    }

    /**
     * 加载超时后结束该广告源：取消加载、尝试推进游标并交回策略链。
     *
     * @param loader 超时的广告源
     */

    private void finishLoader(AdLoader loader) {
        // Runs on the main thread from MSG_TIMEOUT. The loader is cancelled before loadLoader is
        // called with false, which does nothing if its source ID is already in loadingIds;
        // tryLoadNext then re-checks for a winner before the loader goes to policy.offerLoader.
        AdLogger4.warn(tag, logPrefix + AdStringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader.getSourceId() + AdStringDecoder.decode(new byte[]{},
                    new byte[]{}));
                // 取消该广告源的加载
            loader.cancelLoad();
            loadLoader(loader, false);
                // 推进游标
            tryLoadNext(loader);
            AdLogger4.debug(tag, logPrefix + AdStringDecoder.decode(new byte[]{},
                    new byte[]{}));
            policy.offerLoader(loader);

    }

    /**
     * 查找第一个已就绪、有广告且未过期的广告源的优先级。
     *
     * @return 优先级，未找到返回 -1
     */

    private int findReadyPriority() {
        // Scans in list order, so with ascending priorities the result is the lowest priority
        // holding a finished, unexpired ad, e.g. priorities 1 (failed), 2 (has ad), 3 (has ad)
        // give 2. Unlike tryLoadNext it ignores whether this manager started the slot.
        for (AdSlot2 slot : slots) {
            AdLoader adSource = slot.adLoader;
            if (adSource.isDone() && adSource.loaded && !adSource.isExpired()) {
                AdLogger4.debug(tag, logPrefix + AdStringDecoder.decode(new byte[]{}, new byte[]{}) + slot.adLoader.getUnitId() +
                        AdStringDecoder.decode(new byte[]{}, new byte[]{}) + slot.priority + AdStringDecoder.decode(new byte[]{},
                        new byte[]{}));
                return slot.priority;
            }
        }
        return NO_PRIORITY;
    }



    /* ================================================================
     *  优先级判定
     * ================================================================ */

    private boolean isDebug() {
        return AdLogger4.isEnabled();
    }

    @Override
    public String describeState(AdLoader slot) {
        // Builds a label for debug logs: an expired marker when isExpired is true, followed by a
        // state word for done with an ad, done and cached, done without either, or not done.
        String sb = (slot.isExpired() ? AdStringDecoder.decode(new byte[]{}, new byte[]{}) : "") + (slot.isDone()?
                (slot.loaded ? AdStringDecoder.decode(new byte[]{}, new byte[]{})
                        : (slot.isCached() ? AdStringDecoder.decode(new byte[]{}, new byte[]{}) : AdStringDecoder.decode(new byte[]{},
                        new byte[]{})))
                :
                (slot.isDone() ? AdStringDecoder.decode(new byte[]{}, new byte[]{})
                        : AdStringDecoder.decode(new byte[]{},
                        new byte[]{})));
        return sb;

    }

    /**
     * 选择当前应加载的广告位优先级范围。
     * <p>
     * 有就绪广告源时，范围为 [游标优先级, 就绪优先级]；
     * 否则为 [游标优先级, min(游标优先级 + waterfallDropNum, 最大优先级)]。
     *
     * @return int[2] {起始优先级, 结束优先级}；null 表示无可加载的广告位
     */
    @WorkerThread

    public int[] selectRange() {
        // Example with waterfallDropNum 3 and slot priorities 1 to 10: nothing ready and the first
        // unstarted slot at 2 gives [2, min(10, 5)] = [2, 5]; if a slot at 4 already holds an ad
        // while slot 2 is still loading, findSlot returns slot 2 and the range is [2, 4].
        int[] out = new int[2];
        // 查找已就绪且有广告的广告源优先级
        int foot = findReadyPriority();
        // 获取游标实例
        AdSlot2 cursor = findSlot(foot);
        // Null when findSlot runs out of slots or stops past the ready priority without meeting an
        // unfinished slot, so the pass has nothing to start.
        if (cursor == null) {
            if (AdLogger4.isEnabled()) {
                int level = foot == -1 ? slots.get(slots.size() - 1).priority : foot;
                String extra = foot > 0 ? AdStringDecoder.decode(new byte[]{},
                        new byte[]{}) + level + AdStringDecoder.decode(new byte[]{},
                        new byte[]{}) : AdStringDecoder.decode(new byte[]{},
                        new byte[]{});
                AdLogger4.warn(tag,
                        logPrefix + extra + AdStringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
            return null;
        }

        // The test is foot > 0, so a ready slot at priority 0 is treated like no ready slot and
        // gets the window below.
        if (foot > 0) {
            // 有就绪的广告源：范围 = [游标优先级, 就绪优先级]
            out[0] = cursor.priority;
            out[1] = foot;
            return out;
        }

        // 无就绪的广告源：范围 = [游标优先级, min(游标+波次, 最大)]
        int up = cursor.priority;
        AdStrategyConfig sc = AdConfigStore.loadTodayShowCount();

        // A window of 3 is used when no config is stored.
        int wave = sc != null ? sc.waterfallDropNum : 3;
        // cap never exceeds the last slot's priority; the range is inclusive, so it covers up to
        // wave + 1 priority levels.
        int cap = Math.min(slots.get(slots.size() - 1).priority, up + wave);
        if (AdLogger4.isEnabled()) {
            AdLogger4.debug(tag, logPrefix + AdStringDecoder.decode(new byte[]{}, new byte[]{}) + cursor.adLoader.getSourceId() + AdStringDecoder.decode(new byte[]{}, new byte[]{}) + cursor.adLoader.getUnitId() +
                    AdStringDecoder.decode(new byte[]{}, new byte[]{}) + up + AdStringDecoder.decode(new byte[]{}, new byte[]{}) + wave +
                    AdStringDecoder.decode(new byte[]{}, new byte[]{}) + up + AdStringDecoder.decode(new byte[]{},
                    new byte[]{}) + cap + AdStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        out[0] = up;
        out[1] = cap;
        return out;
    }

    /**
     * 标记为已停止，之后不再加载新的广告源。
     */

    @Override
    public void markStopped() {
        // Only the flag changes: loads already running carry on, but later passes return early and
        // tryLoadNext returns true without searching.
        stopped.set(true);
    }

    /**
     * 开始加载一个广告源
     *
     * @param slot 待加载的广告源
     * @param b    传给渠道的加载标志
     */
    @Override
    public void loadOne(AdLoader slot, boolean b) {
        // Goes through loadLoader, so a source ID already in loadingIds is ignored.
        loadLoader(slot, b);
    }


    /**
     * 设置当前广告场景描述
     *
     * @param scene 场景描述
     */
    @Override
    public void setScene(String scene) {
        this.scene = scene;
    }

    /**
     * 广告加载错误回调，仅记录日志。
     *
     * @param loader    加载出错的广告源
     * @param errorCode 错误码
     */
    @Override
    public void onLoadError(AdLoader loader, int errorCode) {
        // Only logs; it neither removes the timeout nor calls tryLoadNext, and the slot stays
        // marked as started.
        boolean ready = loader.isDone();
        AdLogger4.error(tag, logPrefix + AdStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean tryLoadNext(AdLoader adSource) {
        // A null source affects only the log text; the search below does not use adSource.
        String sourceId = adSource != null ? adSource.getSourceId() : "";
        if (isDebug()) {
            AdLogger4.debug(debugTag, logPrefix + AdStringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId + AdStringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // Returns true, the same value as for a found winner, when there is nothing to search or
        // the manager is already stopped.
        if (slots == null || slots.size() == 0 || stopped.get()) {
            if (isDebug()) {
                AdLogger4.debug(debugTag, logPrefix + AdStringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId + AdStringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return true;
        }
        int prevPriority = 0;
        AdSlot2 r = null;
        // 遇到未加载或未就绪的广告位后，只继续检查同一优先级的广告位
        boolean autodie = false;
        // autodie freezes the search at the first slot that is unstarted or still loading: later
        // slots of the same priority are still examined, and the loop breaks at the first slot of
        // another priority. E.g. priorities [1, 1, 2] with the first still loading and the second
        // holding an ad pick the second; with the second failed and the third holding an ad, the
        // loop breaks at the third and no winner is chosen.
        for (AdSlot2 slot : slots) {
            final int priority = slot.priority;
            if (autodie) {
                if (isDebug()) {
                    AdLogger4.debug(debugTag, logPrefix + AdStringDecoder.decode(new byte[]{}, new byte[]{}) + prevPriority + AdStringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (prevPriority != priority) {
                    if (isDebug()) {
                        AdLogger4.debug(debugTag, logPrefix + AdStringDecoder.decode(new byte[]{}, new byte[]{}) + prevPriority + AdStringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    break;
                }
            }
            // slot.loaded means this manager started the slot in reportRange, while loader.loaded
            // means the loader has an ad.
            if (slot.loaded.get()) {
                AdLoader loader = slot.adLoader;
                if (loader.isDone()) {
                    // 已就绪且有广告：标记为胜者，停止查找
                    if (loader.loaded) {
                        if (isDebug()) {
                            String detail = describeState(slot.adLoader);
                            AdLogger4.debug(debugTag, logPrefix + AdStringDecoder.decode(new byte[]{}, new byte[]{}) + slot.adLoader.getSourceId()
                                    + AdStringDecoder.decode(new byte[]{}, new byte[]{}) + priority + AdStringDecoder.decode(new byte[]{}, new byte[]{}) + detail + AdStringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        r = slot;
                        break;
                    }
                    // A finished slot without an ad does not end the search; the walk moves on to
                    // the next slot.
                    if (isDebug()) {
                        String detail = describeState(slot.adLoader);
                        AdLogger4.debug(debugTag, logPrefix + AdStringDecoder.decode(new byte[]{}, new byte[]{}) + slot.adLoader.getSourceId() + AdStringDecoder.decode(new byte[]{}, new byte[]{})
                                + priority + AdStringDecoder.decode(new byte[]{}, new byte[]{}) + detail);
                    }
                } else {
                    if (isDebug()) {
                        AdLogger4.debug(debugTag, logPrefix + AdStringDecoder.decode(new byte[]{}, new byte[]{}) + slot.adLoader.getSourceId() + AdStringDecoder.decode(new byte[]{}, new byte[]{})
                                + priority + AdStringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    autodie = true;
                }
            } else {
                // 广告位未加载：等待其返回
                if (isDebug()) {
                    AdLogger4.debug(debugTag, logPrefix + AdStringDecoder.decode(new byte[]{}, new byte[]{}) + slot.adLoader.getSourceId() + AdStringDecoder.decode(new byte[]{},
                            new byte[]{}) + priority + AdStringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                autodie = true;
            }
            // Updated after each slot, so the break above compares the next slot with the last one
            // examined.
            prevPriority = priority;

        }
        // 已选出结果：停止加载，并移除链上所有未完成的广告源
        if (r != null) {
            AdLoader loser = r.adLoader;
            // Set before the chain is pruned, so passes that start later return early and later
            // MSG_PROCESS_LOAD messages no longer turn into load requests.
            this.stopped.set(true);
            AdLogger4.debug(tag, logPrefix + scene + AdStringDecoder.decode(new byte[]{}, new byte[]{}) + loser.getSourceId() +
                    AdStringDecoder.decode(new byte[]{}, new byte[]{}) + loser.priority + AdStringDecoder.decode(new byte[]{}, new byte[]{}) + loser.getUnitId() +
                    AdStringDecoder.decode(new byte[]{}, new byte[]{}));
            // next is read before removeLoader, so removing the current loader does not end the
            // walk. Each loader on the chain that is not done is removed with true, including ones
            // this manager never started, while the chosen loader and other finished loaders stay.
            for (AdLoader adLoader = policy.headLoader; adLoader != null; ) {
                AdLoader next = adLoader.getNext();
                if (!adLoader.isDone()) {
                    policy.removeLoader(adLoader, true);
                    if (isDebug()) {
                        AdLogger4.debug(debugTag, logPrefix + AdStringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId() +
                                AdStringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.priority + AdStringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
                adLoader = next;

            }

        }
        return r != null;

    }

    /**
     * 广告源是否已开始加载
     *
     * @param ad 广告源
     */
    public boolean isLoading(AdLoader ad){
        // Membership is by source ID; loadLoader adds to the set, and clearAll or destroy empty
        // it.
        return loadingIds.contains(ad.getSourceId());
    }
    public void loadLoader(AdLoader ad,boolean s){
        // Makes the hand-over happen once per source ID: a second call, say from a timeout after
        // loadOne, returns here and sends no MSG_PROCESS_LOAD.
        if (isLoading(ad)){
            return;
        }
        loadingIds.add(ad.getSourceId());
        final AdChannel channel=channelOf(ad);

        channel.onLoaded(ad,s);
        // arg1 is 2 when s is true and 1 otherwise; only arg1 2 makes the handler pass ad.priority
        // on to requestLoad.
        handler.obtainMessage(MSG_PROCESS_LOAD,s?2:1,ad.priority,ad.getSourceId()).sendToTarget();
    }
    @Override
    public void startLoad() {
        // No source and priority -1; if a pass is already running, this only sets needReload.
        requestLoad(null, -1);
    }

    @Override
    public boolean isStopped() {
        return stopped.get();
    }

    @Override
    public void onLoadFinished(AdLoader slot, boolean condition) {
        // Removing the timeout first keeps finishLoader from running for a loader that already
        // reported; removeMessages matches the loader object that scheduleTimeout used as obj.
        removeLoadMessage(slot);
        tryLoadNext(slot);
    }

    private void removeLoadMessage(AdLoader loader) {
        getHandler().removeMessages(MSG_TIMEOUT, loader);
    }


    public AdChannel channelOf(AdLoader loader){
        return checkerFactory.getChannel(loader);
    }
    /**
     * Returns the first slot that is unstarted or started but not done, in list order. Both checks
     * run before the priority test, so a slot above the given priority is returned if it is the
     * first unfinished one; with priority > 0 the scan gives up at the first finished slot above
     * it, and with -1 or 0 it scans the whole list, returning null when all slots are started and
     * done.
     */
    public AdSlot2 findSlot(int priority) {
        for (AdSlot2 slot : slots) {
            if (!slot.loaded.get()) {
                return slot;
            }
            if (!slot.adLoader.isDone()) {
                return slot;
            }
            // 已越过给定优先级，停止查找

            if (priority>0 && (slot.priority>priority)) {
                AdLogger4.info(tag, logPrefix + AdStringDecoder.decode( new byte[]{},
                        new byte[]{}));
                break;
            }

        }
        return null;
    }


    /** 排在它前面的广告位都已结束，且没有拿到不可抢占的广告 */
    @Override
    public boolean canPreemptUpTo(AdLoader loader) {
        // Checks the slots listed before loader, stopping at loader itself or at the first slot of
        // higher priority; false if any of them is not done, or is done with an ad that is not
        // preemptable. An empty prefix gives true, and one earlier slot still loading gives false.
        for (AdSlot2 slot : slots) {
            if (slot.adLoader == loader || slot.priority > loader.priority) {
                break;
            }
            if (!slot.adLoader.isDone() || slot.adLoader.loaded && !slot.adLoader.preemptable) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isHigherPriority(AdLoader a, AdLoader b) {
        // A larger priority number counts as higher. On a tie, positions are 1-based list indexes
        // and a wins only if it comes after b, e.g. a at 3 and b at 1 gives true; a loader missing
        // from slots keeps index 0, so a missing a gives false and a missing b gives true when a
        // is listed.
        if (a.priority==b.priority){
            // 优先级相同时，按在列表中的位置比较
            int k1=0,k2=0,i=0;
            for (AdSlot2 slot : slots) {
                i++;
                if (slot.adLoader==a){
                    k1=i;
                }else if (slot.adLoader == b){
                    k2=i;
                }
                if (k1>0 && k2>0){
                    break;
                }
            }
            return k1>k2;
        }
        return a.priority>b.priority;
    }

    /**
     * 加载优先级在 [front, tail] 内且尚未加载的广告位
     *
     * @param front 起始优先级
     * @param tail  结束优先级
     */

    public void reportRange(int front, int tail) {
        // Inclusive on both ends and in list order. Slots already started are only logged; a slot
        // the channel rejects keeps loaded false, so any later pass whose range covers it asks the
        // channel again.
        for (AdSlot2 slot : slots) {
            final int priority = slot.priority;
            if (priority >= front && priority <= tail) {
                if (slot.loaded.get()) {
                    if (AdLogger4.isEnabled()) {
                        String detail = describeState(slot.adLoader);
                        AdLogger4.debug(debugTag, logPrefix + AdStringDecoder.decode(new byte[]{}, new byte[]{}) + slot.adLoader.getSourceId() + AdStringDecoder.decode(new byte[]{},
                                new byte[]{}) + slot.priority + AdStringDecoder.decode(new byte[]{}, new byte[]{}) + detail + AdStringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    // 检查渠道是否可加载该广告源

                    AdChannel cs = channelOf(slot.adLoader);
                    if (cs.isLoaderValid(slot.adLoader)) {
                        // The started flag is set right after load is handed to the main thread,
                        // so findSlot and tryLoadNext count the slot as started from here on, and
                        // one timeout is armed per started slot.
                        MainThreadUtils.runOnMainThread(slot.adLoader::load);
                        slot.loaded.set(true);
                        scheduleTimeout(slot.adLoader);

                        AdLogger4.info(tag, logPrefix + AdStringDecoder.decode(new byte[]{}, new byte[]{}) + slot.adLoader.getSourceId() + AdStringDecoder.decode(new byte[]{},
                                new byte[]{}) + slot.priority + AdStringDecoder.decode(new byte[]{}, new byte[]{}) + cs.getChannelName() + AdStringDecoder.decode(new byte[]{}, new byte[]{}));

                    } else {
                        // 不可加载，仅记录日志
                        AdLogger4.debug(tag, logPrefix + AdStringDecoder.decode(new byte[]{}, new byte[]{}) + slot.adLoader.getSourceId() + AdStringDecoder.decode(new byte[]{},
                                new byte[]{}) + slot.priority + AdStringDecoder.decode(new byte[]{}, new byte[]{}) + cs.getChannelName() + AdStringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        }
    }

    private void scheduleTimeout(AdLoader loader) {
        Handler handler = getHandler();
        // The delay is policy.startTime in milliseconds, as sendMessageDelayed expects; the loader
        // object is both the payload and the key for removeMessages.
        handler.sendMessageDelayed(handler.obtainMessage(MSG_TIMEOUT, loader), policy.startTime);
    }

    /**
     * 策略链需要发起请求时发起请求。
     */
    public void checkPending() {
        // Reached from the handler when a source reports after the manager stopped; a new request
        // is started on the policy chain only while hasRetriesLeft is true.
        if (policy.hasRetriesLeft()) {
            AdLogger4.debug(tag, logPrefix + AdStringDecoder.decode(new byte[]{},
                    new byte[]{}));
            policy.startRequest();
        }
    }

    /**
     * 发起广告加载请求。
     * <p>
     * 没有加载流程在运行时，在后台线程执行 {@link #loadInternal}；
     * 否则标记 needReload，当前流程结束后重新发起请求。
     *
     * @param adSourceId 触发加载的广告源 ID
     * @param priority   触发加载的广告源优先级（-1 表示无）
     */
    public void requestLoad(String adSourceId, int priority) {
        // Compare-and-set lets exactly one caller start a pass; callers that lose only set
        // needReload, which loadInternal consumes once at its end.
        if (started.compareAndSet(false, true)) {
            if (AdLogger4.isEnabled() && !TextUtils.isEmpty(adSourceId)) {
                String extra =
                        priority > 0 ? AdStringDecoder.decode(new byte[]{}, new byte[]{}) + priority + AdStringDecoder.decode(new byte[]{},
                                new byte[]{}) : AdStringDecoder.decode(new byte[]{}, new byte[]{});
                AdLogger4.info(tag, logPrefix + AdStringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceId + AdStringDecoder.decode(new byte[]{},
                        new byte[]{}) + extra);
            }
            //真开始加载
            BackgroundExecutor.execute(() -> loadInternal(adSourceId, priority));
        } else {
            if (AdLogger4.isEnabled() && !TextUtils.isEmpty(adSourceId)) {
                String extra =
                        priority > 0 ? AdStringDecoder.decode(new byte[]{}, new byte[]{}) + priority + AdStringDecoder.decode(new byte[]{}, new byte[]{}) : AdStringDecoder.decode(new byte[]{},
                                new byte[]{});
                AdLogger4.info(tag, logPrefix + AdStringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceId + AdStringDecoder.decode(new byte[]{},
                        new byte[]{}) + extra);
            }
            needReload.set(true);
        }
    }

    @Override
    public void setTags(String da, String logPrefix, String debugTag) {
        // tag is used for most logs, and debugTag for the detailed logs of the slot walks.
        this.logPrefix = logPrefix;
        this.debugTag = debugTag;
        this.tag = da;
    }
    @Override
    public synchronized void destroy(){
        // destroy is synchronized, so it waits for a running loadInternal pass before clearing;
        // once slots is null, tryLoadNext returns true at once.
        stopped.set(true);
        if (handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
        loadingIds.clear();
        this.slots=null;
    }

}
