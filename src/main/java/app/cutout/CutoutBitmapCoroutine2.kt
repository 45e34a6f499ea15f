package app.cutout

import android.graphics.Bitmap
import photoeditor.backgrounderaser.cutandpastephotos.databinding.FragmentImageCutoutBinding as EditorMainBinding
import app.datastore.SettingsStore

internal class CutoutBitmapCoroutine2(
    private val fragment: ImageCutoutFragment,
    private val bitmap: Bitmap
) {
     suspend fun invokeSuspend() {
        fragment.toggleEditorVisibility(true)
        // Increase the stored cutout counter by one
        SettingsStore.setValue(
            SettingsStore.Keys.cutoutCountKey,
            SettingsStore.getInt(
                SettingsStore.Keys.cutoutCountKey) + 1)
        (fragment.binding as EditorMainBinding)
            .editView.applyCutout(bitmap, 7)
    }
}
