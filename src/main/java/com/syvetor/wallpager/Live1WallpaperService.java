/*
 * Provides a live wallpaper whose engine lends its surface to a SurfaceView1 and forwards the
 * wallpaper's surface, touch and visibility callbacks to it. The view is built in Engine.onCreate,
 * which the framework calls before any surface callback, so the forwarding methods can rely on it
 * existing.
 */
package com.syvetor.wallpager;

import android.content.Context;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import unnamed.StringDecoder;

public class Live1WallpaperService extends WallpaperService {

    @Override
    public void onCreate() {
        super.onCreate();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public WallpaperService.Engine onCreateEngine() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Each engine gets the service itself as the Context used to build its view.
        return new WallpaperEngine(this);
    }

    public class WallpaperEngine extends WallpaperService.Engine {
        private final Context context;
        private SurfaceView1 surfaceView;

        public WallpaperEngine(Context context) {
            super();
            this.context = context;
        }

        private void setupSurfaceView() {
            // The view is built only if absent. isPreview goes in as a method reference, so the
            // view reads the current preview state rather than a value captured here.
            if (surfaceView == null) {
                surfaceView = new SurfaceView1(context);
            }
            // Let the view draw into the wallpaper's surface instead of its own
            this.surfaceView.setPreviewSurface(getSurfaceHolder(), this::isPreview);
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            setupSurfaceView();
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Passes the wallpaper's holder straight through, so the view's surface lifecycle
            // follows the wallpaper's.
            surfaceView.surfaceChanged(holder, format, width, height);
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            surfaceView.surfaceCreated(holder);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            surfaceView.surfaceDestroyed(holder);
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            super.onTouchEvent(event);
            // Touches reach the view only through this call, because the view is not placed in any
            // window here.
            surfaceView.onTouchEvent(event);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + visible;
            // Passes each visibility change on to the view.
            surfaceView.setVisible(visible);
        }
    }
}
