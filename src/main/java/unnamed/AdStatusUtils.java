/*
 * Defines byte codes for ad lifecycle states (0 to 6), negative codes (−1 to −4) and two source
 * codes (10 and 11), with static checks over them. canReplace and canTransition each take a
 * current value and a candidate, and decide through a fixed order of guards whether the change is
 * allowed: first an identical value, then a negative current value, then a per-state list of
 * accepted values. A negative current value blocks any further change in both checks. isUsable
 * applies the state codes to a task's status. Nothing is stored, so the calls can be made in any
 * order.
 */
package unnamed;

public class AdStatusUtils {
    public static final byte STATE_NONE = 0;
    public static final byte STATE_LOADING = 1;
    public static final byte STATE_LOADED = 2;
    public static final byte STATE_SHOWING = 3;
    public static final byte STATE_CLICKED = 4;
    public static final byte STATE_CLOSED = 5;
    public static final byte STATE_FAILED = 6;


    //负数状态
    public static final byte CODE_INVALID = -1;
    public static final byte CODE_EXPIRED = -2;
    public static final byte CODE_DENIED = -3;
    public static final byte CODE_BLOCKED = -4;

    public static final byte SOURCE_NETWORK = 11;
    public static final byte SOURCE_CACHE = 10;

    public static boolean isNegative(int value) {
        return value < 0;
    }

    public static boolean isPositive(int value) {
        return value > 0;
    }


    /**
     * Returns true when with may overwrite target. The guards run in order: equal values are
     * refused except for SHOWING and CLOSED, a negative target is never replaced, and a target in
     * LOADING..FAILED refuses the source codes 10..11. Targets the switch does not list, such as
     * NONE or CLICKED, accept anything that passed the guards. Example: target LOADED with SHOWING
     * passes every guard and the LOADED case, so it returns true; LOADED with FAILED returns
     * false.
     */
    public static boolean canReplace(int target, int with) {
        //相同状态不重复替换，展示和关闭状态除外
        if (target != STATE_SHOWING && target != STATE_CLOSED && target == with) {
            return false;
        }

        //当前为负数状态，不再修改
        if (isNegative(target)) {
            return false;
        }

        if (target >= STATE_LOADING && target <= STATE_FAILED && with >= SOURCE_CACHE && with <= SOURCE_NETWORK) {
            return false;
        }

        switch (target) {
            case STATE_LOADING:
                return with != STATE_NONE;
            case STATE_LOADED:
                return with != STATE_NONE && with != STATE_LOADING && with != STATE_FAILED;
            case STATE_SHOWING:
                return with != STATE_NONE && with != STATE_LOADING && with != STATE_LOADED && with != STATE_FAILED;
            case STATE_CLOSED:
                return with != STATE_LOADING && with != STATE_FAILED;
            case STATE_FAILED:
                return with != STATE_NONE && with != STATE_LOADING;
        }

        return true;
    }

    /**
     * Differs from canReplace in two ways: an EXPIRED or INVALID origin admits any non-negative,
     * non-duplicate target, and targets the switch does not list, such as CLICKED, fall through to
     * false. Example: target SOURCE_CACHE with origin SOURCE_NETWORK returns true, and target
     * LOADING with origin LOADED returns false.
     */
    public static boolean canTransition(int target, int origin) {
        //相同状态不重复处理，展示和关闭状态除外
        if (target != STATE_SHOWING && target != STATE_CLOSED && target == origin) {
            return false;
        }

        //当前为负数状态，不再修改
        if (isNegative(target)) {
            return false;
        }

        if (origin == CODE_EXPIRED) {
            return true;
        }

        if (origin == CODE_INVALID) {
            return true;
        }

        switch (target) {
            case STATE_NONE:
                return origin == SOURCE_CACHE;
            case STATE_LOADING:
                return origin == STATE_FAILED;
            case STATE_LOADED:
            case STATE_SHOWING:
                return origin == CODE_DENIED || origin == STATE_SHOWING || origin == STATE_CLOSED;
            case STATE_CLOSED:
            case STATE_FAILED:
                return origin == STATE_LOADED || origin == STATE_CLOSED;
            case SOURCE_CACHE:
                return origin == SOURCE_NETWORK;
            case SOURCE_NETWORK:
                return origin == CODE_BLOCKED || origin == CODE_DENIED || origin == STATE_LOADING;
        }

        return false;
    }

    /**
     * 可以使用了
     */
    public static boolean isUsable(DownloadTask2 task)
    {
        // A task counts as usable only when its status is NONE or SHOWING.
        return task.getStatus() == STATE_NONE
                || task.getStatus() == STATE_SHOWING;
    }


}
