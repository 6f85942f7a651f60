/*
 * Static channel checks. getSupportedChannels returns four decoded names. isAllowedByConfig tests
 * the configured AppConfigKeys.cfgWeight value against a list. isSpecialChannel first honours an
 * override from the component provider and only then compares the channel read from the installed
 * package against five decoded names.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ChannelUtils {

    public static List<String> getSupportedChannels() {
        // A new list is built on every call, so a caller may change it without affecting later
        // calls.
        ArrayList<String> supportedChannels = new ArrayList<>();
        supportedChannels.add(StringDecoder.decode(new byte[]{},new byte[]{}));
        supportedChannels.add(StringDecoder.decode(new byte[]{},new byte[]{}));
        supportedChannels.add(StringDecoder.decode(new byte[]{},new byte[]{}));
        supportedChannels.add(StringDecoder.decode(new byte[]{},new byte[]{}));
        return supportedChannels;
    }

    public static boolean isAllowedByConfig() {
        String channel = AppConfigKeys.cfgWeight;
        List<String> supportedChannels = Arrays.asList(new String[]{});
        Iterator<String> it = supportedChannels.iterator();
        // Returns false at the first entry equal to the configured value and true when none
        // matches.
        while (it.hasNext()) {
            if (channel.equals(it.next())) {
                StringDecoder.decode(new byte[]{},new byte[]{});
                String message = StringDecoder.decode(new byte[]{},new byte[]{}) + channel + StringDecoder.decode(new byte[]{},new byte[]{});
                return false;
            } else {
                continue;
            }
        }
        StringDecoder.decode(new byte[]{},new byte[]{});
        String message = StringDecoder.decode(new byte[]{},new byte[]{}) + channel + StringDecoder.decode(new byte[]{},new byte[]{});
        return true;
    }

    public static boolean isSpecialChannel() {
        // A configured override takes precedence over the channel list
        Boolean bReturn = ComponentManager.Companion.getInstance().getBaseProvider().getSpecialChannelOverride();
        // Any non-null override, true or false, is returned as it stands.
        if (bReturn != null) {
            return bReturn;
        }

        String channel = ApkChannelReader.getChannel(AppContextHolder.getContext());

        // equals is called on the decoded constant, so a null channel gives false here instead of
        // an exception.
        if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(channel)) {
            return true;
        }
        if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(channel)) {
            return true;
        }
        if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(channel)) {
            return true;
        }
        if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(channel)) {
            return true;
        }
        if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(channel)) {
            return true;
        }
        return false;
    }


}
