/*
 * Data holder for one ad configuration with public mutable fields: text, icon, image or video
 * media, a link URL, display flags and tags, which callers fill in one field at a time.
 */
package unnamed;

import java.util.List;

public class AdConfigBean extends BasicItemData {
         public String content;
         public String iconUrl;

         public String imageUrl;
         public boolean isVideo;
         public String videoUrl;
         public String url;

         public String assets;

         public AdConfigBean() {
         }
         /**
          * Boxed, so it stays null when unset, unlike the primitive flags, which default to false.
          */
         public Long expireTime;
         public String extra;
 
         public String adRequestSource;

         public boolean enabled;
         public boolean visible;
         public boolean clickable;
         public Integer type;
         public List<String> tags;

    /** The config's id and title as the server sends them (logged by {@link AdStatusReporter#logError}). */
    public String id;
    public String title;
}
