/*
 * Storage operations on ad material records: single and bulk insert, delete by id, and lookups or
 * counts by source, session, placement or an integer key.
 */
package unnamed;

import com.talratra.guang.adcore.ad.material.repo.db.MaterialInfo;

import java.util.List;

/**
 * 广告素材记录的数据访问；语句在 {@link MaterialInfoDaoImpl} 里
 */
public interface MaterialInfoDao {
    void insert(MaterialInfo info);

    void insertAll(List<MaterialInfo> infos);

    int deleteById(int materialId);

    List<MaterialInfo> getAll();

    int countBySourceId(String sourceId);

    int countBySessionId(String sessionId);

    List<MaterialInfo> getByPlacementId(String placementId);

    List<MaterialInfo> getInfosByKey(int key);
}
