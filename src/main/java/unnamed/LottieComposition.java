/*
 * Holds one parsed animation: its bounds, frame range and rate, layers as a list and by id,
 * precomp layer lists, images, fonts, characters and markers. All of these arrive together through
 * init, which must run before the getters are useful. The frame helpers map between progress in
 * 0..1 and frame numbers using the start and end frames. Warnings are kept once per distinct text,
 * and callers adjust a usage counter. The deprecated nested factory forwards every call to
 * CompositionLoader, either returning get on the result or registering a listener wrapper whose
 * cancel only suppresses delivery.
 */
package unnamed;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.RestrictTo;
import androidx.annotation.WorkerThread;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class LottieComposition {
  /**
   * Switched by setTrackingEnabled; it is separate from performanceTrackingEnabled, which
   * setPerformanceTrackingEnabled only stores for its getter.
   */
  private final PerformanceTracker performanceTracker = new PerformanceTracker();
  /**
   * A set, so a warning raised many times is stored once, although addWarning still logs every
   * occurrence.
   */
  private final HashSet<String> warnings = new HashSet<>();
  /**
   * Changed only through addUsage, which accepts any signed amount with no lower bound.
   */
  private int usageCount = 0;

  private Rect bounds;
  private float startFrame;
  private float endFrame;
  private float frameRate;
  private List<Marker> markers;
  private SparseArrayCompat<AdCacheKey> characters;
  private LongSparseArray<Layer> layerMap;
  private Map<String, List<Layer>> precomps;
  private Map<String, BitmapSource> images;
  private Map<String, FontEntry> fonts;
  private List<Layer> layers;
  /**
   * The scale the stored images currently match; getImages compares it with
   * BlurHelper.getDpScale() and rescales when they differ.
   */
  private float dpScale;
  private boolean performanceTrackingEnabled;

  public ArrayList<String> getWarnings() {
    // Returns a fresh copy, so callers cannot alter the stored set; its order follows HashSet
    // iteration, not the order in which warnings arrived.
    return new ArrayList<>(Arrays.asList(warnings.toArray(new String[warnings.size()])));
  }

  public void setTrackingEnabled(boolean enabled) {
    performanceTracker.setEnabled(enabled);
  }

  public PerformanceTracker getPerformanceTracker() {
    return performanceTracker;
  }

  public Rect getBounds() {
    return bounds;
  }

  public float getStartFrame() {
    return startFrame;
  }

  public float getEndFrame() {
    return endFrame;
  }

  public float getFrameRate() {
    return frameRate;
  }

  public boolean hasImages() {
    // images is null until init runs, so calling this earlier throws NullPointerException.
    return !images.isEmpty();
  }

  public float getDurationFrames() {
    return endFrame - startFrame;
  }

  public float getDurationMs() {
    // The long cast truncates to whole milliseconds before the value is returned as a float: 50
    // frames at 30 fps is 1666.67 ms, returned as 1666.
    return (long) ((getDurationFrames() / frameRate) * 1000);
  }

  public SparseArrayCompat<AdCacheKey> getCharacters() {
    return characters;
  }

  public Map<String, FontEntry> getFonts() {
    return fonts;
  }

  public List<Marker> getMarkers() {
    return markers;
  }

  public Map<String, BitmapSource> getImages() {
    // The images are rescaled only when the dp scale has changed.
    float dpScale = BlurHelper.getDpScale();
    // The local dpScale shadows the field; the factor is the stored scale over the current one, so
    // images sized at 2.0 and viewed at 3.0 get a factor of 0.667.
    if (dpScale != this.dpScale) {
      float scaleFactor = this.dpScale / dpScale;
      for (Map.Entry<String, BitmapSource> entry : images.entrySet()) {
        // Each entry is replaced under its existing key, so the key set stays the same during
        // iteration; the map changed is the same one passed to init.
        images.put(entry.getKey(), entry.getValue().scale(scaleFactor));
      }
      // Recording the new scale stops the next call from scaling the already scaled images a
      // second time.
      this.dpScale = dpScale;
    }
    return images;
  }

  /**
   * Return the {@link Layer} model for a given id.
   */
  @RestrictTo(LIBRARY)
  public Layer layerForId(long id) {
    // LongSparseArray.get gives null for an id that no layer has.
    return layerMap.get(id);
  }

  /**
   * Return the precomp layers associated with the provided refId.
   */
  @RestrictTo(LIBRARY)
  public @Nullable
  List<Layer> getPrecompLayers(String refId) {
    return precomps.get(refId);
  }

  public List<Layer> getLayers() {
    return layers;
  }

  @RestrictTo(LIBRARY)
  public void addWarning(String warning) {
    LottieLog.warn(warning);
    // Logged on every call, but stored only once per distinct text.
    warnings.add(warning);
  }

  /**
   * Given a progress from 0 to 1, return the corresponding frame
   * in the animation.
   */
  public float lerpFrame(float progress) {
    return FloatLerp.lerp(getStartFrame(), getEndFrame(), progress);
  }

  /**
   * Given a frame, return its progress from 0 to 1 within the animation.
   */
  public float progressForFrame(float frame) {
    // Reverses lerpFrame's mapping: with start 10 and end 70, frame 40 gives 30 / 60 = 0.5. Frames
    // outside the range give values below 0 or above 1, and equal start and end frames divide by
    // zero.
    return (frame - getStartFrame()) / (getEndFrame() - getStartFrame());
  }

  /**
   * Return the first marker that matches the given name.
   */
  public @Nullable
  Marker findMarker(String markerName) {
    // Linear scan in which the first match in list order wins; markers must already have been set
    // by init.
    int size = markers.size();
    for (int i = 0; i < size; i++) {
      Marker marker = markers.get(i);
      if (marker.matchesName(markerName)) {
        return marker;
      }
    }
    return null;
  }

  @Override
  public @NonNull
  String toString() {
    StringBuilder sb = new StringBuilder("LottieComposition:\n");
    for (Layer layer : layers) {
      // Each layer prints itself with a tab prefix, which gives an indented listing under the
      // header line.
      sb.append(layer.toString("\t"));
    }
    return sb.toString();
  }

  @RestrictTo(LIBRARY)
  public boolean isPerformanceTrackingEnabled() {
    return performanceTrackingEnabled;
  }

  @RestrictTo(LIBRARY)
  public void setPerformanceTrackingEnabled(boolean enabled) {
    performanceTrackingEnabled = enabled;
  }

  @RestrictTo(LIBRARY)
  public void init(Rect bounds, float start, float end, float frameRate,
                   List<Layer> layers, LongSparseArray<Layer> layerMap,
                   Map<String, List<Layer>> precomps, Map<String, BitmapSource> images, float dpScale,
                   SparseArrayCompat<AdCacheKey> characters, Map<String, FontEntry> fonts, List<Marker> markers) {
    // Every argument is kept by reference, not copied, so later changes the caller makes to these
    // collections show through here.
    this.bounds = bounds;
    this.startFrame = start;
    this.endFrame = end;
    this.frameRate = frameRate;
    this.layers = layers;
    this.layerMap = layerMap;
    this.precomps = precomps;
    this.images = images;
    this.dpScale = dpScale;
    this.characters = characters;
    this.fonts = fonts;
    this.markers = markers;
  }

  @RestrictTo(LIBRARY)
  public void addUsage(int amount) {
    this.usageCount += amount;
  }

  @RestrictTo(LIBRARY)
  public int getUsageCount() {
    return usageCount;
  }

  @Deprecated
  public static class LottieCompositionFactory {

    private LottieCompositionFactory() {
    }

    /**
     * Auto-closes the stream.
     */
    @Deprecated
    @Nullable
    @WorkerThread
    public static LottieComposition fromInputStream(InputStream stream, boolean close) {
      // The flag only decides whether a warning is logged; loading is the same for true and false.
      if (close) {
        LottieLog.warn("Lottie now auto-closes input stream!");
      }
      // Synchronous: returns get on loadStream's result, which is why these variants carry the
      // worker-thread annotation.
      return CompositionLoader.loadStream(stream, null).get();
    }

    @Deprecated
    @Nullable
    @WorkerThread
    public static LottieComposition fromJsonInputStreamSync(InputStream stream) {
      return CompositionLoader.loadStream(stream, null).get();
    }

    @Deprecated
    @Nullable
    @WorkerThread
    public static LottieComposition fromJson(Resources res, JSONObject json) {
      return CompositionLoader.loadJson(json, null).get();
    }

    @Deprecated
    @Nullable
    @WorkerThread
    public static LottieComposition fromJsonString(String json) {
      return CompositionLoader.loadJsonString(json, null).get();
    }

    @Deprecated
    public static Cancelable fromInputStream(InputStream stream, OnCompositionLoadedListener loadedListener) {
      // Each async factory wraps the caller's listener, registers the wrapper on the loader's
      // result and returns it, so the caller can cancel delivery.
      CompositionResultListener loader = new CompositionResultListener(loadedListener);
      CompositionLoader.loadStreamAsync(stream, null).addListener(loader);
      return loader;
    }

    @Deprecated
    public static Cancelable fromRawRes(Context context, @RawRes int rawRes, OnCompositionLoadedListener loadedListener) {
      CompositionResultListener loader = new CompositionResultListener(loadedListener);
      // The raw-resource and asset variants pass only the context and the id or name, while the
      // stream and JSON variants pass a second null argument.
      CompositionLoader.loadRawResAsync(context, rawRes).addListener(loader);
      return loader;
    }

    @Deprecated
    public static Cancelable fromAsset(Context context, String fileName, OnCompositionLoadedListener loadedListener) {
      CompositionResultListener loader = new CompositionResultListener(loadedListener);
      CompositionLoader.loadAssetAsync(context, fileName).addListener(loader);
      return loader;
    }

    @Deprecated
    @Nullable
    @WorkerThread
    public static LottieComposition fromJsonReaderSync(JsonReader reader) {
      return CompositionLoader.loadJsonReader(reader, null).get();
    }

    @Deprecated
    public static Cancelable fromJsonReader(JsonReader reader, OnCompositionLoadedListener loadedListener) {
      CompositionResultListener loader = new CompositionResultListener(loadedListener);
      CompositionLoader.loadJsonReaderAsync(reader, null).addListener(loader);
      return loader;
    }

    @Deprecated
    public static Cancelable fromJsonString(String json, OnCompositionLoadedListener loadedListener) {
      CompositionResultListener loader = new CompositionResultListener(loadedListener);
      CompositionLoader.loadJsonStringAsync(json, null).addListener(loader);
      return loader;
    }

    @Deprecated
    @Nullable
    @WorkerThread
    public static LottieComposition fromAssetSync(Context context, String fileName) {
      return CompositionLoader.loadAsset(context, fileName).get();
    }

    public static final class CompositionResultListener implements ResultListener2<LottieComposition>, Cancelable {
      private final OnCompositionLoadedListener listener;
      /**
       * Once set, it is never cleared, so a cancelled wrapper stays silent for good.
       */
      private boolean cancelled = false;

      private CompositionResultListener(OnCompositionLoadedListener loadedListener) {
        this.listener = loadedListener;
      }

      @Override
      public void onResult(LottieComposition result) {
        // Cancel only suppresses delivery: the wrapper stays registered and the load itself keeps
        // going.
        if (cancelled) {
          return;
        }

        listener.onCompositionLoaded(result);
      }

      @Override
      public void cancel() {
        cancelled = true;
      }
    }
  }
}
