/*
 * Creates task objects by reflection from the classes a request builder names, wires each one to
 * that builder and runs it on the builder's configured executor. dispatchUpdate pairs an
 * UpdateTask with a new RequestSession that holds the update info. runTask pairs an ApiRequestTask
 * with a SafeAdListener bound to the builder.
 */
package unnamed;

public final class TaskDispatcher {
    private static TaskDispatcher instance;

    private TaskDispatcher() {}

    public static TaskDispatcher getInstance() {
        if (instance == null) {
            instance = new TaskDispatcher();
        }
        return instance;
    }

    public void dispatchUpdate(UpdateInfo updateInfo, RequestBuilder2 requestBuilder) {
        RequestSession session = new RequestSession();
        session.setRequest(requestBuilder);
        session.setUpdateInfo(updateInfo);

        UpdateTask task;
        try {
            // newInstance needs an accessible no-argument constructor. The result must be an
            // UpdateTask, and any failure is rethrown as a RuntimeException naming the class.
            task = (UpdateTask) requestBuilder.getTargetClass().newInstance();
        } catch (Exception e) {
            throw new RuntimeException(
                    String.format("Could not create instance for %s", requestBuilder.getTargetClass().getCanonicalName()),
                    e
            );
        }

        task.setUpdateInfo(updateInfo);
        task.setRequest(requestBuilder);
        task.setSession(session);
        // The task is handed to the executor only after all setters run, so it starts fully wired.
        requestBuilder.getConfig().getExecutor().execute(task);
    }

    public void runTask(RequestBuilder2 requestBuilder) {
        SafeAdListener safeListener = new SafeAdListener();
        safeListener.bindSession(requestBuilder);
        safeListener.onAdClosed();

        ApiRequestTask task;
        try {
            task = (ApiRequestTask) requestBuilder.getServiceClass().newInstance();
        } catch (Exception e) {
            throw new RuntimeException(
                    String.format("Could not create instance for %s", requestBuilder.getServiceClass().getCanonicalName()),
                    e
            );
        }

        task.setRequest(requestBuilder);
        task.setListener(safeListener);
        // The listener was bound and notified before the task is created, so a failed
        // instantiation throws after that notification.
        requestBuilder.getConfig().getExecutor().execute(task);
    }
}
