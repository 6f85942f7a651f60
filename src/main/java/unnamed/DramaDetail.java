/*
 * Data holder for a drama series entry that fastjson maps to and from JSON using the name in each
 * JSONField annotation. copy makes a new instance with every field except kSTubeDetailParam, and
 * toString joins all fields into one labelled line.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class DramaDetail {
    @JSONField(name = "authorId")
    public String  authorId;// id
    @JSONField(name = "authorName")
    public String  authorName;// 作者
    @JSONField(name = "tubeId")
    public long    tubeId;// 剧id
    @JSONField(name = "tubeName")
    public String  tubeName;// 剧名称
    @JSONField(name = "totalEpisodeCount")
    public int     totalEpisodeCount;// 总集数
    @JSONField(name = "playCount")
    public long    playCount;// 播放数
    @JSONField(name = "coverUrl")
    public String  coverUrl;// 封面地址
    @JSONField(name = "isFinished")
    public boolean isFinished;// 是否完结（true完结、false未完结）
    @JSONField(name = "freeEpisodeCount")
    public int     freeEpisodeCount;// 免费集数
    @JSONField(name = "unlockEpisodeCount")
    public int     unlockEpisodeCount;// 解锁集数
    
    /**
     * Typed as Object, so fastjson fills it with whatever structure the JSON holds; copy leaves it
     * null in the new instance.
     */
    @JSONField(name = "kSTubeDetailParam")
    public Object  kSTubeDetailParam;
    
    // kSTubeDetailParam is not copied
    public static DramaDetail copy(DramaDetail from) {
        // Fields are assigned one by one, so strings are shared by reference and primitives are
        // copied; a null from throws NullPointerException.
        DramaDetail to = new DramaDetail();
        to.authorId = from.authorId;
        to.authorName = from.authorName;
        to.tubeId = from.tubeId;
        to.tubeName = from.tubeName;
        to.totalEpisodeCount = from.totalEpisodeCount;
        to.playCount = from.playCount;
        to.coverUrl = from.coverUrl;
        to.isFinished = from.isFinished;
        to.freeEpisodeCount = from.freeEpisodeCount;
        to.unlockEpisodeCount = from.unlockEpisodeCount;

        return to;
    }
       
    @Override
    public String toString() {
        // Each field follows a label from StringDecoder.decode. String fields get a closing
        // apostrophe, kSTubeDetailParam prints through its own toString or as null, and the text
        // ends with a brace.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + authorId + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + authorName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + tubeId +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + tubeName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + totalEpisodeCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + playCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + coverUrl + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + isFinished +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + freeEpisodeCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + unlockEpisodeCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + kSTubeDetailParam +
                '}';
    }
        
}
