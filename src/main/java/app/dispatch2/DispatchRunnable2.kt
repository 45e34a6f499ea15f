package app.dispatch2

import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.I_2
import app.ads.callbacks.setViewGone
import app.cutout.CropFragment
import com.inmobi.media.a2_2
import com.inmobi.media.li
import com.inmobi.media.na
import com.vungle.ads.internal.util.u_2
import compat.ContextColors
import handler.BackButtonHandler
import task.PostedTask
import java.util.ArrayList
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

/**
 * One Runnable serves several posted actions. type picks the branch, and target must be of the
 * class that branch casts to, or run throws ClassCastException.
 */
class DispatchRunnable2(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val adTask = target as a2_2
                a2_2.f(adTask)
            }
            5 -> {
                val action = this.target as () -> Any?
                u_2.b(action)
            }
            2 -> {
                val naTask = target as na
                na.b(naTask)
            }
            1 -> {
                val liTask = this.target as li
                li.a(liTask)
            }
            3 -> {
                // 切换顶部栏各视图的显示状态并更新图标
                val pasteActivity = this.target as ImagePasteActivity
                setViewGone(pasteActivity.vb.topBar.llDo, false)
                setViewGone(pasteActivity.vb.topBar.tvTitle, true)
                setViewGone(pasteActivity.vb.topBar.ivHelp, false)

                pasteActivity.vb.topBar.ivIcon.setImageResource(2131231114)
            }
            4 -> {
                val views = this.target as ArrayList<*>
                I_2.c(4, views)
            }
            6 -> {
                val task = this.target as PostedTask
                PostedTask.execute(task)
            }
            7 -> {
                // 为宽度输入框弹出输入法
                val cropFragment = this.target as CropFragment
                // getSystemService may return null, and then no keyboard is shown and nothing
                // fails.
                ContextColors.getSystemService(cropFragment.appContext, InputMethodManager::class.java)?.showSoftInput(
                    cropFragment.widthInput, 0
                )
            }
            else -> {
                // Every type not matched above, including negative values and values over 7, ends
                // up here. So target must then be a BackButtonHandler.
                val backButtonHandler = target as BackButtonHandler
                BackButtonHandler.handle(backButtonHandler)
            }
        }
    }
}
