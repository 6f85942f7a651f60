/*
 * Base for items that carry visible, enabled, locked and selected flags and fill themselves from a
 * JSONObject through parseFrom. Identity comes only from getId: two items are equal when their ids
 * are equal, whatever their flags or concrete subclass.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonBackedItem
{
  public boolean locked;
  public boolean visible;
  public boolean enabled;
  public boolean selected;

  public JsonBackedItem(boolean visible, boolean enabled)
  {
    this.visible=visible;
    this.enabled=enabled;
    this.locked=false;
  }

  public JsonBackedItem(boolean visible, boolean enabled, boolean locked)
  {
    this.visible=visible;
    this.enabled=enabled;
    this.locked=locked;
  }
  
  public abstract String getId();
  @Override
  public boolean equals(Object obj)
  {
    if (this==obj)
      return true;
    if (!(obj instanceof JsonBackedItem))
      return false;
    JsonBackedItem other=(JsonBackedItem) obj;
    return Objects.equals(getId(),other.getId());
  }
  
  @Override
  public int hashCode()
  {
    // getId must not return null here, unlike in equals, where Objects.equals accepts null ids.
    return getId().hashCode();
  }
  
  public abstract boolean parseFrom(JSONObject json) throws JSONException;
}
