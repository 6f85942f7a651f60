package unnamed

/** 控件曝光的配置（[ViewExposureData] 带上它） */
interface ViewConfig
