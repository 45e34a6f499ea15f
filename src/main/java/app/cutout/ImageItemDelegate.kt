package app.cutout

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import app.ads.callbacks.setViewGone
import app.bean.TemplateModel
import app.binding.CircleLottieBinding
import app.datastore.SettingsStore
import app.datastore.StoragePaths
import app.image.ImageLoadListener
import app.util2.AppUtils
import kotlin.math.roundToInt
import photoeditor.backgrounderaser.cutandpastephotos.R
import ui.adapters.BaseListAdapter

class ImageItemDelegate(context: Context) : BaseListAdapter<TemplateModel, androidx.viewbinding.ViewBinding>(context) {
    override fun createBinding(parent: ViewGroup): androidx.viewbinding.ViewBinding {
        return CircleLottieBinding.inflate(LayoutInflater.from(context), parent)
    }

    override fun bindItem(binding: androidx.viewbinding.ViewBinding, item: TemplateModel, position: Int) {
        val itemAdapter = binding as CircleLottieBinding
        val item1 = item as TemplateModel
        val canvasSize = item1.canvasSize
        var ratio = 1.0f
        var sizeParts: List<String?> = canvasSize.split(AppUtils.decodeText("", ""))
        if (sizeParts.size == 2) {
            ratio = (sizeParts[1] as String).toFloat() / (sizeParts[0] as String).toFloat()
        }
        // Item width is half the screen width minus the margin
        val windowManager = context.applicationContext.getSystemService("window") as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val screenW = metrics.widthPixels / 2.0f - context.getResources()
            .getDimension(R.dimen.dp24)
        val imageWidth = screenW * ratio
        val circleImage = itemAdapter.circleImage
        val circleImage2Params = circleImage.getLayoutParams()
        val lottieView = itemAdapter.lottieView
        val lottieViewParams = lottieView.getLayoutParams()
        lottieViewParams.width = screenW.roundToInt()
        lottieViewParams.height = imageWidth.roundToInt()
        lottieView.setLayoutParams(lottieViewParams)
        circleImage2Params.width = screenW.roundToInt()
        circleImage2Params.height = imageWidth.roundToInt()
        circleImage.setLayoutParams(circleImage2Params)
        val requestBuilder = com.bumptech.glide.Glide.with(context)
            .load(StoragePaths.resolveUrl(item1.collectionIconURL)).centerCrop()
            .override(screenW.roundToInt(), imageWidth.roundToInt())
        requestBuilder.into(ImageLoadListener(lottieView, circleImage))
        itemAdapter.imageView.setViewGone(
            item1.activeType == 0 || SettingsStore.initDefaults()
        )
    }
}
