/*
 * Takes a Runnable and runs it on a background thread.
 */
package com.syvetor.basis.componentprovider;

/**
 * 后台线程
 */
public interface IThreadService {
    void runInBackground(Runnable task);
}
