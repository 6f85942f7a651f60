/*
 * Supplies only the upload endpoint to AbstractEventReporter; everything else comes from the base
 * class.
 */
package unnamed;

import android.content.Context;

/**
 * The stat reporter behind {@link EventReporter4}: events are cached in the stat database and uploaded in batches to
 * the stat address of the app's settings ({@link ConfigManager}).
 */
public class ReporterImpl extends AbstractEventReporter {

    public ReporterImpl(Context context) {
        super(context);
    }

    @Override
    public String getEndpoint() {
        // Read on every call rather than stored, so the endpoint follows config updates.
        return ConfigManager.getInstance().getConfig().getStatUrl();
    }
}
