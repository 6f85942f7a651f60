/*
 * Describes one drama entry that fastjson maps to and from JSON under the key named in each
 * JSONField annotation. copy builds a new instance field by field, but it resets the current
 * episode to CODE_ALTERNATE instead of copying it. toString joins decoder-produced labels with the
 * field values and wraps the string fields in quotes.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class DramaInfo {

    public static final int CODE_DEFAULT = 0;
    public static final int CODE_ALTERNATE = 1;

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "title")
    public String title;

    @JSONField(name = "coverImage")
    public String coverImage;

    /**
     * Starts at CODE_DEFAULT (0) until JSON or copy overwrites it.
     */
    @JSONField(name = "status")
    public int status = CODE_DEFAULT;

    @JSONField(name = "total")
    public int totalEpisodes;

    /**
     * Starts at CODE_ALTERNATE (1); copy sets this back to 1 whatever the source holds.
     */
    @JSONField(name = "current")
    public int currentEpisode = CODE_ALTERNATE;

    @JSONField(name = "type")
    public String type;

    @JSONField(name = "desc")
    public String description;

    @JSONField(name = "scriptName")
    public String scriptName;

    @JSONField(name = "scriptAuthor")
    public String scriptAuthor;

    /**
     * Typed as Object, so fastjson fills it with whatever the csjDPDrama value maps to, and copy
     * gives the new instance the same reference.
     */
    @JSONField(name = "csjDPDrama")
    public Object csjDpDrama;

    /**
     * Shallow copy that needs a non-null source, since the first field read would otherwise throw
     * NullPointerException; a source with currentEpisode 5 yields a copy with 1.
     */
    public static DramaInfo copy(DramaInfo source) {
        DramaInfo target = new DramaInfo();
        target.id = source.id;
        target.title = source.title;
        target.coverImage = source.coverImage;
        target.status = source.status;
        target.totalEpisodes = source.totalEpisodes;
        target.currentEpisode = CODE_ALTERNATE;
        target.type = source.type;
        target.description = source.description;
        target.scriptName = source.scriptName;
        target.scriptAuthor = source.scriptAuthor;
        target.csjDpDrama = source.csjDpDrama;
        return target;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + id
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + title + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + coverImage + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + status
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalEpisodes
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentEpisode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + type + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + description + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + scriptName + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + scriptAuthor + "'}";
    }
}
