package unnamed;

/** 宿主组件：页面或控件的宿主，{@link ViewModelHost} 从服务里取它的配置 */
public interface HostComponent {
}
