/*
 * One kind of notification. Implementers must give its channel and init, and every other step
 * defaults to doing nothing.
 */
package unnamed;

/**
 * 一类通知：它的渠道与初始化；常驻通知可刷新、重新加载、取消，提醒通知可重新排期、显示、释放
 */
public interface NotificationModule {
    PushChannel getChannel();

    void init();

    default void reload() {
    }

    default void refresh() {
    }

    default void cancelNotification() {
    }

    default void reschedule() {
    }

    default void showReminder() {
    }

    default void release() {
    }
}
