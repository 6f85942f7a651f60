package unnamed;

import com.liulishuo.filedownloader.model.ConnectionModel;

/**
 * 多连接下载时一条连接负责的分段（起止偏移和已下载位置）
 */
public class TaskSegment extends ConnectionModel {
}
