package app.cutout.anim

import android.os.AsyncTask
import androidx.appcompat.widget.Toolbar
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityImagePasteBinding
import app.cutout.BaseFragment
import app.cutout.GalleryFragment
import app.cutout.ImageChooseFragment
import app.datastore.SettingsStore
import app.dialog.CommonDialog
import app.filestore.ViewActionHandler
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
            5 -> {
                val imagePasteBinding = (target as ImagePasteActivity).vb as ActivityImagePasteBinding
                imagePasteBinding.slidePanelThird.animateOpen()
            }
            8 -> (target as Toolbar).collapseActionView()
            10 -> {
                val galleryFragment = target as GalleryFragment
                if (galleryFragment.entryPoint == app.util2.AppUtils.decodeText("", "")) {
                    if (SettingsStore.getBoolean(SettingsStore.Keys.showGalleryDialog, true)) {
                        SettingsStore.setValue(SettingsStore.Keys.showGalleryDialog, false)
                        try {
                            val fragment = galleryFragment.hostActivity().supportFragmentManager.findFragmentById(2131296590)
                            if (fragment != null && fragment is ImageChooseFragment) {
                                val baseFragment: BaseFragment<*, *> = fragment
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
            12 -> {
                val file = target as File
                try {
                    if (file.isDirectory) {
                        val files = file.listFiles()
                        if (files != null) {
                            // Each child is deleted before the directory itself
                            for (child in files) {
                                DeferredActionRunner(child, 12).run()
                            }
                        }
                    }
                    file.delete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}

/** The view model that shows the fragment's common dialog, and the paste screen's text panel. */
private fun BaseFragment<*, *>.dialogOwner() = viewModel
private val ActivityImagePasteBinding.slidePanelThird get() = textPanel
