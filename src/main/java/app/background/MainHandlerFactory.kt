package app.background

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * 主线程消息处理器
 * 提供主线程异步消息处理能力
 */
object MainHandlerFactory {
    // 缓存的Choreographer实例
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // 初始化主线程异步Handler，失败时为null
        val dispatcher = runCatching { createAsync(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull() as HandlerDispatcher?
    }

    /**
     * 创建异步Handler
     * 使用反射调用Handler的createAsync方法
     * @param looper 目标Looper
     * @return 创建的异步Handler
     */
    @JvmStatic
    fun createAsync(looper: Looper): Handler {
        val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        return method.invoke(null, looper) as Handler
    }
}
