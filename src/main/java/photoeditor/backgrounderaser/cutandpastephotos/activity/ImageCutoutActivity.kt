/*
 * Shows ImageCutoutFragment in cutoutContainer, handing it the intent's photo as a parcelable in
 * its arguments.
 */
package photoeditor.backgrounderaser.cutandpastephotos.activity

import android.os.Bundle
import app.cutout.ImageCutoutFragment
import app.database3.SwitchFunction
import app.datastore.PhotoItem
import app.util2.AppUtils
import photoeditor.backgrounderaser.cutandpastephotos.activity.base.BaseVBActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityImageCutoutBinding
import photoeditor.backgrounderaser.cutandpastephotos.vm.NoViewModel

/** Cuts out the subject of the PhotoItem it is started with: ImageCutoutFragment in cutoutContainer. */
class ImageCutoutActivity : BaseVBActivity<ActivityImageCutoutBinding, NoViewModel>() {
    /** The photo of the intent (SwitchFunction(6)). */
    val photoItem: PhotoItem by lazy { SwitchFunction(this, 6)() as PhotoItem }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager has already restored the fragment with its state,
        // so replacing it here would start the cutout over.
        if (savedInstanceState != null) return
        val fragment = ImageCutoutFragment()
        // Passed as arguments so the photo stays with the fragment when it is recreated.
        fragment.arguments = Bundle().apply { putParcelable(AppUtils.decodeText("", ""), photoItem) }
        supportFragmentManager.beginTransaction().replace(vb.cutoutContainer.id, fragment).commit()
    }
}
