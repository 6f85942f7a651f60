/*
 * Answers a prejudge request by making sure the static cachedAvailable flag is known, then calling
 * back true when it is true and otherwise with the item's own prejudged value. With the news
 * module open the flag is read once from preferences; with it closed the code only polls for it.
 */
package unnamed;

public class PrejudgeChecker implements PrejudgeJudge {
    /**
     * Shared by all instances; null means not yet determined.
     */
    public static Boolean cachedAvailable;

    @Override
    public void judge(BasicItemData prejudgeNatureBean, PrejudgeJudge.Callback callback) {
        ensureCached();
        // A flag still null after ensureCached, for example after polling runs out, falls through
        // to the item's value.
        if (cachedAvailable != null && cachedAvailable.booleanValue()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            callback.onResult(true);
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + prejudgeNatureBean.prejudged;
        callback.onResult(prejudgeNatureBean.prejudged);
    }

    public void ensureCached() {
        if (!AppStateCache.getInstance().isNewsModuleOpen()) {
            int i = 0;
            // Waits up to 20 x 50 ms for the value to be set elsewhere
            while (cachedAvailable == null && i < 20) {
                try {
                    try {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + i;
                        // Blocks the calling thread for up to about one second in total; an
                        // interrupt is printed and the loop goes on.
                        Thread.sleep(50L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    i++;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        if (cachedAvailable == null) {
            cachedAvailable = PreferenceStore.of(AppContextProvider.getContext()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedAvailable;
    }
}
