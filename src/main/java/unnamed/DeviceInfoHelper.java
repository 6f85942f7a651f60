package unnamed;

import android.content.Context;

import java.util.List;

/**
 * 设备信息助手类，提供获取设备信息、操作设备相关数据的方法
 */
public class DeviceInfoHelper {

    /**
     * 获取当前设备的OAID
     * @param context 上下文
     * @return 当前设备的OAID，如果无法获取，则返回null
     */
    public static String getDeviceOaid(Context context) {
        DeviceInfoProvider2 build = DeviceInfoProvider2.getSecondaryInstance(context);
        return build == null ? null : build.getOaid();
    }

    /**
     * 获取当前设备的ID
     * @param context 上下文
     * @return 当前设备的ID，如果无法获取，则返回null
     */
    public static String getDeviceId(Context context) {
        DeviceInfoProvider2 build = DeviceInfoProvider2.getInstance(context);
        return build == null ? null : build.getDeviceId();
    }

    /**
     * 获取当前设备的唯一标识符
     * @param context 上下文
     * @return 当前设备的唯一标识符，如果无法获取，则返回null
     */
    public static String getDeviceUdid(Context context) {
        DeviceInfoProvider2 build = DeviceInfoProvider2.getInstance(context);
        return build == null ? null : build.getUdid();
    }

    /**
     * 获取当前设备的序列号
     * @param context 上下文
     * @return 当前设备的序列号，如果无法获取，则返回null
     */
    public static String getDeviceSerial(Context context) {
        DeviceInfoProvider2 build = DeviceInfoProvider2.getInstance(context);
        return build == null ? null : build.getSerial();
    }

    /**
     * 获取当前设备的型号
     * @param context 上下文
     * @return 当前设备的型号，如果无法获取，则返回null
     */
    public static String getDeviceModel(Context context) {
        DeviceInfoProvider2 build = DeviceInfoProvider2.getInstance(context);
        return build == null ? null : build.getModel();
    }

    /**
     * 获取当前设备的品牌
     * @param context 上下文
     * @return 当前设备的品牌，如果无法获取，则返回null
     */
    public static String getDeviceBrand(Context context) {
        DeviceInfoProvider2 build = DeviceInfoProvider2.getInstance(context);
        return build == null ? null : build.getBrand();
    }

    /**
     * 获取当前设备的名称
     * @param context 上下文
     * @return 当前设备的名称，如果无法获取，则返回null
     */
    public static String getDeviceName(Context context) {
        DeviceInfoProvider2 build = DeviceInfoProvider2.getInstance(context);
        return build == null ? null : build.getName();
    }

    /**
     * 获取当前设备的版本号
     * @param context 上下文
     * @return 当前设备的版本号，如果无法获取，则返回null
     */
    public static String getDeviceVersion(Context context) {
        DeviceInfoProvider2 build = DeviceInfoProvider2.getSecondaryInstance(context);
        return build == null ? null : build.getVersion();
    }

    /**
     * 获取当前设备的渠道信息
     * @param context 上下文
     * @return 当前设备的渠道信息，如果无法获取，则返回null
     */
    public static String getDeviceChannel(Context context) {
        DeviceInfoProvider2 build = DeviceInfoProvider2.getInstance(context);
        return build == null ? null : build.getChannel();
    }

    /**
     * 获取当前设备的区域信息
     * @param context 上下文
     * @return 当前设备的区域信息，如果无法获取，则返回null
     */
    public static String getDeviceRegion(Context context) {
        DeviceInfoProvider2 build = DeviceInfoProvider2.getInstance(context);
        return build == null ? null : build.getRegion();
    }
    /**
     * 删除指定的条目
     *
     * @param entries 要删除的条目列表
     * @return 如果删除成功，则返回true；否则返回false
     */
    public static boolean removeEntries(Context context, List<String> entries) {
        DeviceInfoProvider2 build = DeviceInfoProvider2.getInstance(context);
        return build == null ? false : build.removeEntries(entries);
    }

    /**
     * 过滤条目，根据给定的类型进行过滤
     *
     * @param types 过滤条目的类型
     * @return 过滤后的条目列表，如果过滤失败，则返回null
     */
    public static List filterEntries(Context context, List<String> types) {
        DeviceInfoProvider2 build = DeviceInfoProvider2.getInstance(context);
        return build == null ? null : build.filterEntries(types);
    }

    /**
     * 检查是否支持
     *
     * @return 如果支持，则返回true；否则返回false
     */
    public static boolean isSupported(Context context) {
        return DeviceInfoProvider2.getInstance(context) == null ? false : DeviceInfoProvider2.isSupported();
    }
}
