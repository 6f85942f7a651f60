/*
 * Ad source that calls onInitSuccess in its constructor, accepts no ad type, returns true for
 * bidding on any type, and does nothing in init.
 */
package unnamed;

import android.content.Context;

public class DefaultSettings
        extends AdRequest2
{

    public DefaultSettings()
    {
        // init
        onInitSuccess();
    }

    @Override
    public String getSourceName()
    {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }



    @Override
    public boolean isSupportedAdType(int type)
    {
        return false;
    }

    @Override
    public boolean supportsBidding(int type)
    {
        return true;
    }

    @Override
    public void init(Context context, AdLoaderConfig config)
    {
    }
}
