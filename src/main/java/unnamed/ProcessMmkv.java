/*
 * Opens MMKV stores whose ids start with a suffix derived from the current process name. The
 * suffix is computed once and reused for every later store.
 */
package unnamed;

import com.blankj.utilcode.util.ProcessUtils;
import com.tencent.mmkv.MMKV;

public class ProcessMmkv {

    private static String processSuffix;

    private static void initProcessSuffix() {
        if (processSuffix != null) {
            return;
        }
        String processName = ProcessUtils.getCurrentProcessName();
        // Processes whose name lacks the marker get an empty suffix, so the store id is just the
        // name passed in.
        if (!processName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            processSuffix = "";
            return;
        }
        processSuffix = processName.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static MMKV getMmkv(String name) {
        initProcessSuffix();
        return MMKV.mmkvWithID(processSuffix + name);
    }

}
