package unnamed

import androidx.annotation.DimenRes

/** 把 dimen 资源 id 换算成像素 */
fun @receiver:DimenRes Int.toDimenPx(): Int = AppContextProvider.getContext().resources.getDimensionPixelSize(this)
