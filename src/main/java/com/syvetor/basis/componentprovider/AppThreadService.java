package com.syvetor.basis.componentprovider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 一个后台线程依次执行任务
 */
public class AppThreadService implements IThreadService {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void runInBackground(Runnable task) {
        executor.execute(task);
    }
}
