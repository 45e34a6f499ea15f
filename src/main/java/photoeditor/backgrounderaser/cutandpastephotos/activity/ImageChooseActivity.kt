package photoeditor.backgrounderaser.cutandpastephotos.activity

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.core.CallbackAdapter
import app.cutout.GalleryFragment
import app.cutout.ImageChooseFragment
import app.navigation.FragmentNavigator
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.base.BaseVBActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityImageChooseBinding
import photoeditor.backgrounderaser.cutandpastephotos.vm.NoViewModel

/** Picks a photo: albums, recent, camera, the system picker, the faces album. */
class ImageChooseActivity : BaseVBActivity<ActivityImageChooseBinding, NoViewModel>() {
    /** The system picker, launched with a MIME type. */
    var pickImageLauncher: ActivityResultLauncher<String>? = null

    /** The faces found in the chosen photo (FaceInfo, bitmap) while the user picks one. */
    var pendingFaces: Pair<*, *>? = null

    /** pendingFaces under the name FaceChooseFragment checks: without faces to choose from it closes. */
    val chosenImage get() = pendingFaces

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the system picker's photo goes the gallery's way, as the camera's does
        pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            val chooser = supportFragmentManager.findFragmentById(R.id.image_choose_container)
            val gallery = chooser?.childFragmentManager?.fragments?.firstOrNull { it is GalleryFragment }
            if (gallery != null) CallbackAdapter(gallery).onActivityResult(uri?.toString())
        }
        if (savedInstanceState == null) {
            FragmentNavigator.showFragment(this, ImageChooseFragment::class.java, intent.extras, R.id.image_choose_container)
        }
        // a chooser's close asks the chooser screens to close (ImageChooseFragment): FunctionRouter 2
        app.tracking.AnalyticsTracker.instance.getChannel("close_choose_image_page", false).observe(this) { app.dispatch2.FunctionRouter(this, 2)(it) }
    }

    /** The gallery's cells asked for photo access (PermissionUtils): its page reads the photos again. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        (supportFragmentManager.findFragmentById(R.id.image_choose_container) as? ImageChooseFragment)?.refreshPage()
    }
}
