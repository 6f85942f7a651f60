package unnamed;

/**
 * 厂商开放设备标识服务的 OAID 读取方：{@link OpenDeviceIdentifierAdapter} 由它创建
 */
public class OaidReader {
}
