/*
 * Runs background work by passing each task to the app's TaskExecutor.
 */
package com.syvetor.basis.componentprovider;

import unnamed.TaskExecutor;

/**
 * 后台线程：交给应用的 TaskExecutor
 */
public class AppThreadService implements IThreadService {

    @Override
    public void runInBackground(Runnable task) {
        TaskExecutor.runInBackground(task);
    }
}
