package app.cutout.anim

import android.os.AsyncTask
import androidx.appcompat.widget.Toolbar
import app.binding.ActivityImagePasteBinding
import app.cutout.BaseFragment
import app.cutout.FaceDetectPresenter
import app.cutout.GalleryFragment
import app.cutout.ImageChooseFragment
import app.datastore.SettingsStore
import app.dialog.CommonDialog
import app.filestore.ViewActionHandler
import com.inmobi.media.F4_2
import com.inmobi.media.O8_2
import com.inmobi.media.S5_2
import com.inmobi.media.l1_2
import com.inmobi.media.xa
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import photoeditor.backgrounderaser.cutandpastephotos.widget.ChooseHeadView
import java.io.File

class DeferredActionRunner(
    private val target: Any,
    private val taskId: Int,
) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> ChooseHeadView.refresh(target as ChooseHeadView)
            1 -> F4_2.a(target as F4_2)
            2 -> O8_2.a(target as S5_2)
            3 -> l1_2.c(target as l1_2)
            4 -> xa.b(target as xa)
            5 -> {
                val imagePasteBinding = (target as ImagePasteActivity).vb as ActivityImagePasteBinding
                imagePasteBinding.slidePanelThird.animateOpen()
            }
            6 -> com.vungle.ads.internal.ui.view.h_2.c_2.a(target as com.vungle.ads.internal.ui.view.h_2.c_2)
            7 -> {
                val holder = target as j5.n_2
                var markedValue: String? = null
                var changed = false
                synchronized(holder.g) {
                    if (holder.g.isMarked) {
                        markedValue = holder.g.reference
                        holder.g.set(markedValue, false)
                        changed = true
                    }
                }
                if (changed) {
                    holder.a.j(holder.c, markedValue)
                }
            }
            8 -> (target as Toolbar).collapseActionView()
            9 -> q6.b.a(target as q6.b)
            10 -> {
                val galleryFragment = target as GalleryFragment
                if (galleryFragment.entryPoint == app.util2.AppUtils.decodeText("", "")) {
                    if (SettingsStore.getBoolean(SettingsStore.Keys.showGalleryDialog, true)) {
                        SettingsStore.setValue(SettingsStore.Keys.showGalleryDialog, false)
                        try {
                            val fragment = galleryFragment.hostActivity().supportFragmentManager.findFragmentById(2131296590)
                            if (fragment != null && fragment is ImageChooseFragment) {
                                val baseFragment: BaseFragment = fragment
                                CommonDialog.show(
                                    baseFragment.dialogOwner(),
                                    baseFragment.hostActivity(),
                                    2131492994,
                                    2131297491,
                                    0,
                                    false,
                                    ViewActionHandler(baseFragment),
                                    504
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            11 -> (target as FaceDetectPresenter).onFaceDetectStart(0)
            12 -> {
                val file = target as File
                try {
                    if (file.isDirectory) {
                        val files = file.listFiles()
                        if (files != null) {
                            // Each child is deleted by its own background task
                            for (child in files) {
                                AsyncTask.execute(DeferredActionRunner(child, 12))
                            }
                        }
                    }
                    file.delete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                val collector = target as z0.e_2
                val current = collector.A()
                collector.F(current, 1028, D0.y_2(current))
                collector.f.d()
            }
        }
    }
}
