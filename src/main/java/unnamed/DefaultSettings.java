package unnamed;

import android.content.Context;

public class DefaultSettings
        extends BaseAdRequest
{

    public DefaultSettings()
    {
        // init
        initialize();
    }

    @Override
    public String getName()
    {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }



    @Override
    public boolean isSupported(int type)
    {
        return false;
    }

    @Override
    public boolean isEnabled(int type)
    {
        return true;
    }

    @Override
    public void configure(Context context, AdLoaderConfig config)
    {
    }
}
