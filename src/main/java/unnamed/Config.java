package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The update settings an update builder falls back on (see {@link RequestBuilder2}): its checks and downloads run on
 * one background thread, the version and the network decide whether to update, the update's file goes to the app's
 * cache and is verified before use. The check's address, its parser and its listeners come from the builder.
 */
public class Config {
    public static final boolean ENABLED = true;

    public interface StatusCodes {
        int STATUS_IDLE = 0;
        int STATUS_LOADED = 6;
        int STATUS_FAILED = 5;
        int STATUS_CLOSED = 7;
    }

    private static final Config DEFAULT = new Config();
    private final Executor executor = Executors.newSingleThreadExecutor();
    private final AdDisplayTask codec = new AdDisplayTask();
    private BaseUpdateStore decoder;

    public static Config getDefault() { return DEFAULT; }

    public Executor getExecutor() { return executor; }

    public FileLoadTask getFileLoadTask() { return new ApkVerifier(); }

    public PredicateBase getFetcher() { return new VersionCodeFilter(); }

    public ConditionBase getTransformer() { return new WifiCondition(); }

    public AdDisplayTask getCodec() { return codec; }

    public synchronized BaseUpdateStore getDecoder() {
        if (decoder == null) decoder = new UpdateFileCache(AppContextProvider.getContext().getPackageName());
        return decoder;
    }

    public Class<? extends ApiRequestTask> getServiceClass() { return ApiRequestTask.class; }

    public Class<? extends UpdateTask> getTargetClass() { return UpdateTask.class; }

    /** The check's address, parser, listeners and the rest have no default: the builder sets them. */
    public Tag getTag() { return null; }

    public Listener getListener() { return null; }

    public SessionListener getSessionListener() { return null; }

    public DownloadCallback getCallback() { return null; }

    public ErrorHandler getErrorHandler() { return null; }

    public CacheStrategy getCacheStrategy() { return null; }

    public Logger getLogger() { return null; }
}
