/*
 * Enforces two click limits on rewarded clicks and saves itself through
 * LauncherPrefsStore.setLimitBeanCurrent whenever counts or lock flags change. One is a burst
 * limit over the most recent clicks; the other is a cap per calendar day. addClickCount appends
 * each click to both lists and trims them, then checkLockAndSave may set a lock flag and schedule
 * an unlock runnable on the main handler. checkUnLockAndSave, run by those runnables or called
 * directly, clears a lock once its condition has lapsed and empties that list. Every lock change
 * also posts a widget and wallpaper refresh.
 */
package com.syvetor.step.clicklimit;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.TimeUtils;
import com.syvetor.step.deskcomponent.RechargeAppWidgetProvider4x1;
import com.syvetor.step.utils.HandlerUtil;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;

import unnamed.AppContextProvider;
import unnamed.ArrayUtils;
import unnamed.DateUtils3;
import unnamed.LauncherPrefsStore;
import unnamed.StringDecoder;
import unnamed.WallpaperController;

/**
 * 点击限制缓存数据
 */
@Keep
public class ClickLimitCacheBean implements Serializable
{
    private static final long serialVersionUID = 6662620451796515503L;

    /**
     * 时间点击 锁定间隔时间
     */
    @JSONField(name = "timeClickInterval")
    private long timeClickInterval = 5;

    /**
     * 时间点击次数
     */
    @JSONField(name = "timeClickMaxCount")
    private int timeClickMaxCount = 3;

    /**
     * 每日最大点击次数
     */
    @JSONField(name = "dailyClickMaxCount")
    private int dailyClickMaxCount = 8;

    /**
     * 点击操作是否锁定
     */
    @JSONField(name = "isTimeClickLock")
    private boolean isTimeClickLock;

    /**
     * 每日点击操作是否锁定
     */
    @JSONField(name = "isDailyClickLock")
    private boolean isDailyClickLock;

    /**
     * 时间点击点击时间表
     */
    @JSONField(name = "timeClickList")
    private LinkedList<ClickBean> timeClickList = new LinkedList<>();

    /**
     * 每日点击点击时间表
     */
    @JSONField(name = "dailyClickList")
    private LinkedList<ClickBean> dailyClickList = new LinkedList<>();

    /**
     * Created lazily and then reused, so removeCallbacks in startTimeClickUnlockDelay can cancel a
     * runnable posted earlier; a fresh method reference would be a different object and would not
     * match.
     */
    private Runnable timeClickUnlockRunnable;

    /**
     * Kept as one instance for the same reason, so startDailyClickUnlockDelay can cancel a pending
     * daily unlock before posting a new one.
     */
    private Runnable dailyClickUnlockRunnable;

    /**
     * 记录每日点击数量
     */
    private void addDailyClickCount(@ClickBean.CLICK_BEAN_TYPE int type)
    {
        // The list can be replaced through setDailyClickList; when it is null the click is simply
        // not recorded.
        if (dailyClickList != null)
        {
            dailyClickList.add(new ClickBean(type));
            // Pruning right after the append drops clicks from earlier days and keeps the size
            // within dailyClickMaxCount.
            checkResetDailyClick();
        }
    }

    /**
     * 记录点击时间和数量
     */
    private void addTimeClickCount(@ClickBean.CLICK_BEAN_TYPE int type)
    {
        if (timeClickList != null)
        {
            timeClickList.add(new ClickBean(type));
            // Trimming after each append keeps at most timeClickMaxCount entries, so the list
            // holds only the latest burst.
            checkResetTimeClickCount();
        }
    }

    /**
     * 检查操作和保存
     */
    private void checkLockAndSave()
    {
        // Because the list never exceeds timeClickMaxCount, this is true only when it is exactly
        // full and has at least two clicks to measure a span between.
        if (!isTimeClickLock && timeClickList.size() >= 2 && timeClickList.size() >= timeClickMaxCount)
        {
            ClickBean firstBean = timeClickList.peekFirst();
            ClickBean lastBean = timeClickList.peekLast();
            if (firstBean != null && lastBean != null)
            {
                long delta = lastBean.clickTime.getTime() - firstBean.clickTime.getTime();

                // timeClickInterval is in minutes. With the defaults 3 and 5 the window is 300000
                // ms: clicks at 10:00:00, 10:01:00 and 10:03:30 give a delta of 210000 and lock; a
                // third click at 10:05:30 gives 330000 and does not.
                if (delta < 60L * timeClickInterval * 1000)
                {
                    isTimeClickLock = true;
                    // The lock is saved before refreshing and scheduling, so the stored copy
                    // already shows it when the widget and wallpaper read the state.
                    LauncherPrefsStore.setLimitBeanCurrent(this);
                    refreshLockState();
                    startTimeClickUnlockDelay();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String timeRange = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            TimeUtils.millis2String(firstBean.clickTime.getTime()) +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            TimeUtils.millis2String(lastBean.clickTime.getTime());
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String intervalInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            delta / 1000 +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            60L * timeClickInterval +
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        }

        // The list is pruned first so clicks from yesterday do not count. With the default of 8,
        // the eighth click on the same day sets the lock.
        if (!isDailyClickLock)
        {
            checkResetDailyClick();
            if (dailyClickList.size() >= dailyClickMaxCount)
            {
                isDailyClickLock = true;
                LauncherPrefsStore.setLimitBeanCurrent(this);
                refreshLockState();
                startDailyClickUnlockDelay();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String dailyInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        dailyClickList +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        dailyClickMaxCount +
                        StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
    }

    /**
     * Removes entries from the head while they fall on another day than now, and stops at the
     * first same-day entry. This relies on the list being in click order, which appending keeps.
     * It then drops at most one oldest entry if the size is still above the cap.
     */
    private synchronized void checkResetDailyClick()
    {
        Iterator<ClickBean> iterator = dailyClickList.iterator();
        long curTime = curTime();
        while (iterator.hasNext() && !DateUtils3.isSameDay(curTime, iterator.next().clickTime.getTime()))
        {
            iterator.remove();
        }

        if (dailyClickList.size() > dailyClickMaxCount)
        {
            dailyClickList.pollFirst();
        }
    }

    /**
     * 检查重置操作
     */
    private void checkResetTimeClickCount()
    {
        // Removes only the head, which is enough because this runs after every single append.
        if (timeClickList.size() - timeClickMaxCount > 0)
        {
            timeClickList.poll();
        }
    }

    /**
     * Shared clock for lock checks and for the default timestamp of ClickBean.
     */
    public static long curTime()
    {
        return System.currentTimeMillis();
    }

    private Runnable getDailyClickUnlockRunnable()
    {
        if (dailyClickUnlockRunnable == null)
        {
            dailyClickUnlockRunnable = this::checkUnLockAndSave;
        }
        return dailyClickUnlockRunnable;
    }

    /**
     * Returns milliseconds until the time ArrayUtils.getUnlockTime derives from the newest click,
     * plus one second. The extra second makes the delayed runnable fire after that moment, because
     * checkUnLockAndSave needs the current time to be strictly past it. Returns 0 when the list is
     * not full or the time has already passed.
     */
    private long getTimeClickLimitLeft()
    {
        if (timeClickList.size() >= timeClickMaxCount)
        {
            ClickBean lastBean = timeClickList.peekLast();
            if (lastBean != null)
            {
                long clickTime = ArrayUtils.getUnlockTime(lastBean.clickTime);
                long left = clickTime - curTime();
                if (left > 0)
                {
                    return left + 1000L;
                }
            }
        }

        return 0L;
    }

    private Runnable getTimeClickUnlockRunnable()
    {
        if (timeClickUnlockRunnable == null)
        {
            timeClickUnlockRunnable = this::checkUnLockAndSave;
        }
        return timeClickUnlockRunnable;
    }

    /**
     * Milliseconds until the start of the next day as given by ArrayUtils.getTomorrowStart, plus
     * the same one-second margin; 0 if that moment has already passed.
     */
    private long getTomorrowLeft()
    {
        long clickTime = ArrayUtils.getTomorrowStart(new Date());
        long left = clickTime - curTime();
        if (left > 0)
        {
            return left + 1000L;
        }
        return 0;
    }

    public static LinkedList<ClickBean> newLinkedList()
    {
        return new LinkedList<>();
    }

    private void startDailyClickUnlockDelay()
    {
        if (isDailyClickLock)
        {
            long left = getTomorrowLeft();
            // Cancelling first means repeated calls, such as through startClickUnlockDelay, leave
            // only one daily unlock pending.
            HandlerUtil.Companion.getInstance().getMainHandler().removeCallbacks(getDailyClickUnlockRunnable());
            if (left > 0)
            {
                HandlerUtil.Companion.getInstance().getMainHandler().postDelayed(getDailyClickUnlockRunnable(), left);
            } else
            {
                // When no time is left, the unlock check is posted at once, so a stale lock clears
                // right away.
                HandlerUtil.Companion.getInstance().getMainHandler().post(getDailyClickUnlockRunnable());
            }

            StringDecoder.decode(new byte[]{}, new byte[]{});
            String leftMinutes = getTomorrowLeft() / 1000 / 60 +
                    StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    private void startTimeClickUnlockDelay()
    {
        if (isTimeClickLock)
        {
            long left = getTimeClickLimitLeft();
            // Cancels any earlier post of the same runnable so only one burst unlock is pending.
            HandlerUtil.Companion.getInstance().getMainHandler().removeCallbacks(getTimeClickUnlockRunnable());
            if (left > 0)
            {
                HandlerUtil.Companion.getInstance().getMainHandler().postDelayed(getTimeClickUnlockRunnable(), left);
            } else
            {
                HandlerUtil.Companion.getInstance().getMainHandler().post(getTimeClickUnlockRunnable());
            }

            StringDecoder.decode(new byte[]{}, new byte[]{});
            String leftMinutes = left / 1000 / 60 +
                    StringDecoder.decode(new byte[]{}, new byte[]{});

        }
    }

    /**
     * 添加点击
     */
    public synchronized void addClickCount(@ClickBean.CLICK_BEAN_TYPE int type)
    {
        addTimeClickCount(type);
        addDailyClickCount(type);
        LauncherPrefsStore.setLimitBeanCurrent(this);
        checkLockAndSave();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String timeClickInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + timeClickList;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String dailyClickInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + dailyClickList;
    }

    /**
     * Handles each lock on its own terms. The burst lock clears when its list is no longer full or
     * the current time is past the unlock time of the newest click. The daily lock clears when
     * pruning leaves fewer than the cap, which in practice means the day has changed.
     */
    public synchronized void checkUnLockAndSave()
    {
        boolean needReset = false;
        if (isTimeClickLock)
        {
            if (timeClickList.size() < timeClickMaxCount)
            {
                needReset = true;
            } else
            {
                ClickBean lastBean = timeClickList.peekLast();
                if (lastBean != null)
                {
                    long unLockTime = ArrayUtils.getUnlockTime(lastBean.clickTime);
                    long cutTime = curTime();

                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String timeInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + TimeUtils.millis2String(cutTime) +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + TimeUtils.millis2String(unLockTime);

                    if (cutTime > unLockTime)
                    {
                        needReset = true;
                    }
                }
            }

            // Clearing replaces the list instead of trimming it, so burst counting starts again
            // from zero after an unlock.
            if (needReset)
            {
                isTimeClickLock = false;
                timeClickList = newLinkedList();
                LauncherPrefsStore.setLimitBeanCurrent(this);
                refreshLockState();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }

        if (isDailyClickLock)
        {
            // Without this prune, yesterday's clicks would keep the list at the cap and the daily
            // lock would never lift.
            checkResetDailyClick();
            if (dailyClickList.size() < dailyClickMaxCount)
            {
                isDailyClickLock = false;
                dailyClickList = newLinkedList();
                LauncherPrefsStore.setLimitBeanCurrent(this);
                refreshLockState();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String dailyInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        dailyClickList +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        dailyClickMaxCount +
                        StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }

    }

    public LinkedList<ClickBean> getDailyClickList()
    {
        return dailyClickList;
    }

    public int getDailyClickMaxCount()
    {
        return dailyClickMaxCount;
    }

    public long getTimeClickInterval()
    {
        return timeClickInterval;
    }

    public LinkedList<ClickBean> getTimeClickList()
    {
        return timeClickList;
    }

    public int getTimeClickMaxCount()
    {
        return timeClickMaxCount;
    }

    /**
     * Formats the unlock time derived from the newest click whether or not the burst lock is set;
     * returns an empty string when there are no clicks.
     */
    public String getTimeClickUnLockTime()
    {
        ClickBean clickBean = timeClickList.peekLast();
        if (clickBean != null)
        {
            long unlockTime = ArrayUtils.getUnlockTime(clickBean.clickTime);
            String pattern = StringDecoder.decode(new byte[]{}, new byte[]{});
            return TimeUtils.millis2String(unlockTime, pattern);
        }
        return "";
    }

    public boolean isDailyClickLock()
    {
        return isDailyClickLock;
    }

    public boolean isTimeClickLock()
    {
        return isTimeClickLock;
    }

    /**
     * Posting to the main handler lets callers on any thread trigger the widget and wallpaper
     * refresh; the refresh runs later, not inside this call.
     */
    public void refreshLockState()
    {
        HandlerUtil.Companion.getInstance().getMainHandler().post(() ->
        {
            RechargeAppWidgetProvider4x1.refreshWidget(AppContextProvider.getContext());
            WallpaperController.getInstance().updateRenderer();
            WallpaperController.getInstance().refreshAll();
        });
    }

    /**
     * The setters replace state without saving, checking locks or scheduling anything; callers
     * must do that themselves.
     */
    public void setDailyClickList(LinkedList<ClickBean> dailyClickList)
    {
        this.dailyClickList = dailyClickList;
    }

    public void setDailyClickLock(boolean dailyClickLock)
    {
        isDailyClickLock = dailyClickLock;
    }

    public void setDailyClickMaxCount(int dailyClickMaxCount)
    {
        this.dailyClickMaxCount = dailyClickMaxCount;
    }

    public void setTimeClickInterval(long timeClickInterval)
    {
        this.timeClickInterval = timeClickInterval;
    }

    public void setTimeClickList(LinkedList<ClickBean> timeClickList)
    {
        this.timeClickList = timeClickList;
    }

    public void setTimeClickLock(boolean timeClickLock)
    {
        isTimeClickLock = timeClickLock;
    }

    public void setTimeClickMaxCount(int timeClickMaxCount)
    {
        this.timeClickMaxCount = timeClickMaxCount;
    }

    /**
     * Reschedules unlocks for whichever locks are currently set; for a flag that is false it does
     * nothing.
     */
    public synchronized void startClickUnlockDelay()
    {
        startTimeClickUnlockDelay();
        startDailyClickUnlockDelay();
    }

    /**
     * One recorded click: its source type and the moment the object was built.
     */
    @Keep
    public static class ClickBean implements Serializable
    {
        private static final long serialVersionUID = 8120812324785558309L;

        /**
         * 小组件和红包点击
         */
        public static final int TYPE_WIDGET = 1;

        /**
         * 壁纸红包坐标点击
         */
        public static final int TYPE_WALLPAPER_RED_POCKET = 2;

        /**
         * 小球跑点击
         */
        public static final int TYPE_BALL = 3;

        @Retention(RetentionPolicy.SOURCE)
        public @interface CLICK_BEAN_TYPE
        {
        }

        /**
         * 类型
         */
        @JSONField(name = "type")
        @CLICK_BEAN_TYPE
        public int type = 0;

        /**
         * 点击时间
         */
        @JSONField(name = "clickTime")
        public Date clickTime = new Date(ClickLimitCacheBean.curTime());

        /**
         * Leaves type at 0, which matches none of the constants, and stamps the current time.
         */
        public ClickBean()
        {
        }

        public ClickBean(@CLICK_BEAN_TYPE int type)
        {
            this.type = type;
        }

        /**
         * Maps the three type constants to labels and any other value to an empty string.
         */
        private String getTypeStr(int type)
        {

            switch (type)
            {
                case TYPE_WIDGET:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                case TYPE_WALLPAPER_RED_POCKET:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                case TYPE_BALL:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                default:
                    break;
            }
            return "";
        }

        @Override
        public String toString()
        {
            // Used when the click lists are appended to strings in the outer class, so each entry
            // shows its type label and its formatted time.
            return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    getTypeStr(type) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    TimeUtils.date2String(clickTime) +
                    "}";
        }
    }

}
