/*
 * Drives the app as a device would, inside one Robolectric test. It builds an intent for the
 * requested manifest component, or for the launcher, chooses how to start it from the class's base
 * type, lets the main looper run, and prints the resulting view tree and any posted notifications
 * to standard output. launch and launcherIntent are also used by AppStartTest. Every step idles
 * the paused main looper, so posted work, such as a page opening the next activity, has run before
 * anything is read.
 */
package com.syvetor.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.xmlpull.v1.XmlPullParser;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: boots the app from its manifest under Robolectric (the Application, then the
 * launcher activity and the activities it opens) and prints what the screen shows. Given -Dcomponent=CLASS
 * (with -Daction=ACTION and -Dextras=key=value,...) it starts that component of the manifest instead.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        String component = System.getProperty("component", "");
        // An empty component property selects the launcher activity; any other value is taken as a
        // class name in the app's own package.
        Intent intent = component.isEmpty() ? launcherIntent() : new Intent().setClassName(app, component);
        if (!System.getProperty("action", "").isEmpty()) {
            intent.setAction(System.getProperty("action"));
        }
        // extras is split on commas and each pair on its first '=', so "a=1,b=x=y" gives a="1" and
        // b="x=y"; pairs without '=' (including the empty default) are skipped, and every value is
        // a String.
        for (String pair : System.getProperty("extras", "").split(",")) {
            if (pair.contains("=")) {
                intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        // The component's class picks the branch; a type matching none of them is not started, but
        // notifications are still printed.
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        if (Activity.class.isAssignableFrom(type)) {
            Activity activity = launch(intent);
            // Follows at most five hops from one activity to the next (for example launcher to
            // main screen), so a chain that keeps opening pages still ends; the last activity
            // reached is the one printed.
            for (int hops = 0; hops < 5; hops++) {
                Intent next = shadowOf(activity).getNextStartedActivity();
                // No further start, or an implicit intent with no component, ends the chain at the
                // current activity.
                if (next == null || next.getComponent() == null) {
                    break;
                }
                activity = launch(next);
            }
            System.out.println("screen of " + activity.getClass().getName() + ":");
            print(activity.getWindow().getDecorView(), "  ");
        } else if (AppWidgetProvider.class.isAssignableFrom(type)) {
            AppWidgetManager manager = AppWidgetManager.getInstance(app);
            ComponentName provider = intent.getComponent();
            // The layout comes from the provider's manifest metadata, or is 0 if no
            // appwidget-provider tag names one.
            int layout = initialLayout(app, provider);
            @SuppressWarnings("unchecked")
            int id = shadowOf(manager).createWidget((Class<? extends AppWidgetProvider>) type, layout);
            idle();
            System.out.println("widget " + id + " of " + type.getName() + ":");
            print(shadowOf(manager).getViewFor(id), "  ");
        } else if (BroadcastReceiver.class.isAssignableFrom(type)) {
            ((BroadcastReceiver) type.getDeclaredConstructor().newInstance()).onReceive(app, intent);
            // The receiver was built with its no-argument constructor and given the intent
            // directly, not through a broadcast; idling runs whatever it posted before the report.
            idle();
            System.out.println("receiver " + type.getName() + " handled " + intent);
        } else if (Service.class.isAssignableFrom(type)) {
            @SuppressWarnings("unchecked")
            Service service = Robolectric.buildService((Class<? extends Service>) type, intent).create().startCommand(0, 1).get();
            // Nothing asks a wallpaper service for an engine here, so onCreateEngine is called
            // directly to run that code as well.
            if (service instanceof WallpaperService) {
                ((WallpaperService) service).onCreateEngine();
            }
            idle();
            System.out.println("service " + type.getName() + " started");
        }
        // This runs after every branch, so notifications posted by any kind of component are
        // shown.
        printNotifications(app);
    }

    static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        // The package restriction makes the PackageManager resolve only this app's MAIN/LAUNCHER
        // entry.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        // The resolved name is set on the same MAIN/LAUNCHER intent, so the activity gets the
        // action and category a launcher would send.
        return main.setClassName(app, info.activityInfo.name);
    }

    @SuppressWarnings("unchecked")
    static Activity launch(Intent intent) {
        try {
            // The intent must name an explicit component; its class is loaded by that name.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // idle runs only tasks due at the current clock time; delayed tasks stay queued until
            // a caller advances the clock.
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            // A missing class is rethrown unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The widget's layout as its manifest gives it: the provider's meta-data names the XML whose initialLayout it is. */
    private static int initialLayout(Application app, ComponentName provider) throws Exception {
        // GET_META_DATA is needed for the receiver info to carry the metadata that loadXmlMetaData
        // reads.
        ActivityInfo receiver = app.getPackageManager().getReceiverInfo(provider, PackageManager.GET_META_DATA);
        try (XmlResourceParser xml = receiver.loadXmlMetaData(app.getPackageManager(), AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)) {
            while (xml.next() != XmlPullParser.END_DOCUMENT) {
                // The first appwidget-provider start tag wins; initialLayout is read in the
                // android namespace, with 0 if the attribute is absent.
                if (xml.getEventType() == XmlPullParser.START_TAG && "appwidget-provider".equals(xml.getName())) {
                    return xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
                }
            }
        }
        return 0;
    }

    private static void printNotifications(Application app) {
        android.app.NotificationManager manager = app.getSystemService(android.app.NotificationManager.class);
        for (android.app.Notification n : shadowOf(manager).getAllNotifications()) {
            // A notification with custom remote views is inflated into a throwaway FrameLayout
            // parent and printed like a screen; any other notification prints only its title and
            // text extras.
            if (n.contentView != null) {
                System.out.println("notification:");
                print(n.contentView.apply(app, new FrameLayout(app)), "  ");
                continue;
            }
            Bundle extras = n.extras;
            System.out.println("notification: " + extras.getCharSequence("android.title") + " / " + extras.getCharSequence("android.text"));
        }
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // An id with no resource entry name makes getResourceEntryName throw, so the raw
                // number is printed instead.
                line.append(" #").append(view.getId());
            }
        }
        // Only non-empty text is quoted; for example, a line reads TextView #title "Hello".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Each level of children is printed two spaces deeper than its parent.
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
