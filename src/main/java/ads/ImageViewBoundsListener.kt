package ads

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * ImageView边界监听器
 * 用于处理图片视图的边界适配
 */
class ImageViewBoundsListener : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View, child: View) {
        if (child is ImageView) {
            child.adjustViewBounds = true
        }
    }

    override fun onChildViewRemoved(parent: View, child: View) {
        // 不需要处理
    }
}
