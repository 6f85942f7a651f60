/*
 * Collects per-request overrides on top of a Config, then passes itself to the TaskDispatcher
 * singleton to run. Most getters return the override if one is set; otherwise they copy the
 * Config's value into the field on first read. getExecutor instead reads the Config on every call.
 * Each builder owns one Session, returned as a SessionListener by getSession and as a
 * DownloadCallback by getEngine. scheduleDelayed starts a delayed task before dispatching, and
 * cancelScheduled can later stop it.
 */
package unnamed;

public class RequestBuilder2 {
    private Config config;
    private Class<? extends UpdateTask> targetClass;
    private Logger logger;
    private Listener listener;
    private Class<? extends ApiRequestTask> serviceClass;
    private ErrorHandler errorHandler;
    private ConditionBase transformer;
    private CacheStrategy cacheStrategy;
    private FileLoadTask executor;
    private PredicateBase fetcher;
    private BaseUpdateStore decoder;
    private AdDisplayTask codec;
    private Tag tag;
    private Session session;
    private boolean scheduled;//是否是调度任务
    /**
     * Created lazily as a LogOnlyCallback by getDelayedTask unless it was set beforehand.
     */
    private DaemonUpdateCallback delayedTask;

    /**
     * The Session starts out with the Config's listener and callback, so it has them before any
     * setter runs.
     */
    private RequestBuilder2(Config config) {
        this.config = config;
        this.session = new Session();
        this.session.setSessionListener(config.getSessionListener());
        this.session.setCallback(config.getCallback());

    }

    public static RequestBuilder2 create() {
        return create(Config.getDefault());
    }

    public static RequestBuilder2 create(Config config) {
        return new RequestBuilder2(config);
    }

    public CacheStrategy getCacheStrategy() {
        // Null means unset. Calling a setter with null makes the next read fall back to the Config
        // again; the same holds for the other caching getters.
        if (cacheStrategy == null) {
            this.cacheStrategy = config.getCacheStrategy();
        }
        return cacheStrategy;
    }

    public void cancelScheduled() {
        // Does nothing unless scheduleDelayed ran. scheduled stays true afterwards, so isScheduled
        // still reports true after a cancel.
        if (scheduled) {
            delayedTask.stop();
        }
    }

    public Listener getListener() {
        if (listener == null) listener = config.getListener();
        return listener;
    }

    public RequestBuilder2 setListener(Listener listener) {
        this.listener = listener;
        return this;
    }


    public ErrorHandler getErrorHandler() {
        if (errorHandler == null) {
            this.errorHandler = config.getErrorHandler();
        }
        return errorHandler;
    }

    public RequestBuilder2 setCacheStrategy(CacheStrategy cacheStrategy) {
        this.cacheStrategy = cacheStrategy;
        return this;
    }

    public RequestBuilder2 setErrorHandler(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
        return this;
    }

    public void scheduleDelayed(long delayTime) {
        // The task is started with this builder and the delay. Then it is registered on the
        // session, and only then is the builder dispatched.
        DaemonUpdateCallback task = getDelayedTask();
        task.start(this, delayTime);
        session.setDelayedTask(task);
        // Set before runTask, so isScheduled is already true when the dispatcher receives the
        // builder.
        scheduled = true;
        TaskDispatcher.getInstance().runTask(this);

    }

    public boolean isScheduled() {
        return scheduled;
    }

    public RequestBuilder2 setTransformer(ConditionBase transformer) {
        this.transformer = transformer;
        return this;
    }

    public AdDisplayTask getCodec() {
        if (codec == null) {
            codec = config.getCodec();
        }
        return codec;
    }

    public RequestBuilder2 setCodec(AdDisplayTask codec) {
        this.codec = codec;
        return this;
    }

    public RequestBuilder2 setFetcher(PredicateBase fetcher) {
        this.fetcher = fetcher;
        return this;
    }

    public RequestBuilder2 setDecoder(BaseUpdateStore decoder) {
        this.decoder = decoder;
        return this;
    }

    public RequestBuilder2 setTargetClass(Class<? extends UpdateTask> targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public Tag getTag() {
        if (tag == null) {
            this.tag = config.getTag();
        }
        return tag;
    }

    public RequestBuilder2 setLogger(Logger logger) {
        this.logger = logger;
        return this;
    }

    public RequestBuilder2 setServiceClass(Class<? extends ApiRequestTask> serviceClass) {
        this.serviceClass = serviceClass;
        return this;
    }

    public RequestBuilder2 setExecutor(FileLoadTask executor) {
        this.executor = executor;
        return this;
    }

    public FileLoadTask getExecutor() {
        // Nothing is cached here. The Config is read on every call while no executor is set.
        return executor == null ? config.getFileLoadTask() : executor;
    }

    /**
     * Can be called multiple times; null restores the config's callback.
     */
    public RequestBuilder2 setEngine(DownloadCallback engine) {
        if (engine == null) {
            session.setCallback(config.getCallback());
        } else {
            session.setCallback(engine);
        }
        return this;
    }

    /**
     * Can be called multiple times; null restores the config's session listener.
     */
    public RequestBuilder2 setSessionListener(SessionListener sessionListener) {
        if (sessionListener == null) {
            this.session.setSessionListener(config.getSessionListener());
        } else {
            this.session.setSessionListener(sessionListener);
        }
        return this;
    }


    /**
     * Returns the same Session object that getEngine returns as a DownloadCallback.
     */
    public SessionListener getSession() {
        return session;
    }

    public PredicateBase getFetcher() {
        if (fetcher == null) {
            this.fetcher = config.getFetcher();
        }
        return fetcher;
    }

    public ConditionBase getTransformer() {
        if (transformer == null) {
            this.transformer = config.getTransformer();
        }
        return transformer;
    }

    public DaemonUpdateCallback getDelayedTask() {
        // The default is created once and kept, so later calls and cancelScheduled use the same
        // task.
        if (delayedTask == null) this.delayedTask = new LogOnlyCallback();
        return delayedTask;
    }

    public DownloadCallback getEngine() {
        return this.session;
    }

    public Logger getLogger() {
        if (logger == null) logger = config.getLogger();
        return logger;
    }

    public Class<? extends ApiRequestTask> getServiceClass() {
        if (serviceClass == null) {
            serviceClass = config.getServiceClass();
        }
        return serviceClass;
    }

    public BaseUpdateStore getDecoder() {
        if (decoder == null) {
            this.decoder = config.getDecoder();
        }
        return decoder;
    }

    public Class<? extends UpdateTask> getTargetClass() {
        if (targetClass == null) {
            this.targetClass = config.getTargetClass();
        }
        return targetClass;
    }

    public RequestBuilder2 setTag(Tag tag) {
        this.tag = tag;
        return this;
    }

    public RequestBuilder2 setTagName(String tagName) {
        // Replaces any earlier tag, including one from setTag, with a new Tag named tagName.
        this.tag = new Tag().setName(tagName);
        return this;
    }

    /**
     * Does not stop a task that is already started. After this call, cancelScheduled stops the new
     * task instead.
     */
    public RequestBuilder2 setDelayedTask(DaemonUpdateCallback delayedTask) {
        this.delayedTask = delayedTask;
        return this;
    }

    /**
     * Dispatches at once without a delayed task and leaves scheduled false, so cancelScheduled
     * then does nothing.
     */
    public void schedule() {
        TaskDispatcher.getInstance().runTask(this);
    }

    public final Config getConfig() {
        return config;
    }

}
