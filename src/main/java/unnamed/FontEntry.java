/*
 * Holds one font's name, file name, URL and weight, which are fixed at construction, plus a
 * Typeface that can be set later.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class FontEntry {
  private final String name;
  private final String fileName;
  private final String url;
  /**
   * Stays null until setTypeface is called, so getTypeface can return null before the font has
   * been loaded.
   */
  @Nullable private Typeface typeface;
  private final float weight;

  public FontEntry(String name, String fileName, String url, float weight) {
    this.name = name;
    this.fileName = fileName;
    this.url = url;
    this.weight = weight;
  }

  @Nullable
  public Typeface getTypeface() {
    return typeface;
  }

  public float getWeight() {
    return weight;
  }

  public String getFileName() {
    return fileName;
  }

  public String getName() {
    return name;
  }

  public String getUrl() {
    return url;
  }

  public void setTypeface(@Nullable Typeface typeface) {
    this.typeface = typeface;
  }
}
