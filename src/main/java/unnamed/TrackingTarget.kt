package unnamed

/** 可被埋点跟踪的对象（[TrackingMarker] 标记） */
interface TrackingTarget
