/*
 * Runs as a started, non-bindable service that promotes itself to the foreground using the
 * notification and id from NotificationHelper and asks the system to restart it when killed. Each
 * start command is reported to ServiceStatsReporter, with two more counts added when the helper's
 * push channel is enabled. startHBServiceIfNeeded starts the service only when the helper finds no
 * active notification for that channel, and it ignores failures.
 */
package com.syvetor.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.PushChannel;
import unnamed.ServiceStatsReporter;
import unnamed.NotificationHelper;
import unnamed.ServiceChecker;
import unnamed.AppContextProvider;

public class HBService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; the service is only started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Lets the Sensors Analytics SDK record the start command before any other work.
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        super.onStartCommand(intent, flags, startId);
        Notification notice = NotificationHelper.getInstance().getNotification();
        int notificationId = NotificationHelper.getInstance().getNotificationId();
        ServiceStatsReporter.reportStartCommand(1);
        PushChannel pushChannel = NotificationHelper.getInstance().getChannel();
        // Only the extra counts depend on the channel; the foreground call below runs either way.
        if (ServiceChecker.isChannelEnabled(AppContextProvider.getContext(), pushChannel.channelId)) {
            ServiceStatsReporter.reportChannelEnabled(1);
            ServiceStatsReporter.reportForegroundKept(1);
        }
        // From API 29 the three-argument overload passes FOREGROUND_SERVICE_TYPE_MANIFEST, which
        // uses the types declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(notificationId, notice, ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST);
        } else {
            startForeground(notificationId, notice);
        }
        // START_STICKY asks the system to recreate the service after it is killed; onStartCommand
        // may then get a null intent.
        return START_STICKY;
    }

    public static void startHBServiceIfNeeded(){
        //当前渠道的通知不存在时，启动前台服务
        boolean hasActiveNotification = NotificationHelper.hasActiveNotification(null, -1, NotificationHelper.getInstance().getChannel().channelId);
        // When a notification for the helper's channel is already active, nothing is started.
        if (!hasActiveNotification){
            try {
                Intent intent = new Intent(AppContextProvider.getContext(), HBService.class);
                // This uses startService rather than startForegroundService; any exception, such
                // as a refused start from the background, is swallowed and the call does nothing.
                AppContextProvider.getContext().startService(intent);
            }catch (Exception e){
                //启动失败
            }
        }
    }
}
