/*
 * Routes every image stream through loadStream, which by default opens it with the base
 * downloader.
 */
package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.io.InputStream;

/** Opens the stream of an image URI (network, file, content, assets, drawable); subclasses may wrap loadStream. */
public class ResilientStreamLoader extends BaseImageDownloader {

    public ResilientStreamLoader(Context context) {
        super(context);
    }

    /**
     * Override this to wrap the stream. An override that calls getStream would recurse, so call
     * super.loadStream instead.
     */
    public InputStream loadStream(String uri, Object extra) throws IOException {
        return super.getStream(uri, extra);
    }

    @Override
    public InputStream getStream(String uri, Object extra) throws IOException {
        return loadStream(uri, extra);
    }
}
