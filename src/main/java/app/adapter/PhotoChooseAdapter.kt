/*
 * Adapter for a photo-picking grid that holds fixed action cells, background samples and the
 * user's photos, all as PhotoItem. Each item's height field serves as a kind code, not as a size.
 * setPhotos builds the display list with buildFunList and passes it to replaceItems.
 * getItemViewType maps kind 10 to a placeholder row and everything else to an image card. bindItem
 * then styles each card by kind and starts Glide loads, whose DrawableLoadListener asks
 * emptyCallback to hide the loading state. permissionGranted only changes the placeholder's bottom
 * margin.
 */
package app.adapter

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ads.callbacks.setViewGone
import app.binding.ImageCardBinding
import app.binding.PlaceholderBinding
import app.binding.SimpleCardBinding
import app.cutout.GalleryFragment as PhotoChooser
import app.cutout.ViewVisibilityUpdater
import app.datastore.PhotoItem
import ui.AppScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import photoeditor.backgrounderaser.cutandpastephotos.R
import repository.FunItems
import ui.adapters.ListAdapterBase
import util.AppUtils
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView
import kotlin.math.roundToInt


class PhotoChooseAdapter(
    val emptyCallback: PhotoChooser.HideLoadingTask,
    appScope: AppScope,
    val bindCallback: ViewVisibilityUpdater?
) : ListAdapterBase<PhotoItem>(appScope) {
    var funType: String = ""
    /**
     * Holds the list last passed to setPhotos, before it was filtered and reordered.
     */
    var rawPhotos: Any = emptyList<Any>()
    var permissionGranted = false

    /**
     * Takes the smaller of display width and screen height, so cells are sized from the screen's
     * short side in either orientation.
     */
    val screenWidth = kotlin.math.min(
        AppUtils.getDisplayMetrics2(context.applicationContext).widthPixels,
        AppUtils.getScreenHeight(context)
    )
    /**
     * Cells are a quarter of that width minus dp_34. For example, screenWidth 1080 with dp_34 at
     * 102 px gives 270 - 102 = 168 px square cells.
     */
    val itemWidth =
        ((screenWidth / 4) - context.getResources().getDimension(R.dimen.dp_34)).roundToInt()
    val itemHeight = itemWidth
    val horizontalMargin = context.getResources().getDimension(R.dimen.dp_12).roundToInt()
    val bottomMargin = context.getResources().getDimension(R.dimen.dp_16).roundToInt()


    override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        val context = context
        // View type 1 builds a simple card, 2 builds a placeholder, and any other value builds an
        // image card. Each required child is looked up in turn, and the first one missing is named
        // in the thrown exception.
        if (viewType == 1) {
            val view = LayoutInflater.from(context).inflate(R.layout.simple_card, parent, false)
            var missingId = R.id.view_start
            val startView = ViewBindings.findChildViewById<View>(view, R.id.view_start)
            if (startView != null) {
                missingId = R.id.view_end
                val endView = ViewBindings.findChildViewById<View>(view, R.id.view_end)
                if (endView != null) {
                    return SimpleCardBinding(view as ConstraintLayout, startView, endView)
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        if (viewType != 2) {
            val view = LayoutInflater.from(context).inflate(R.layout.image_card, parent, false)
            var missingId = R.id.image_view
            val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view)
            if (imageView != null) {
                missingId = R.id.avatar_image
                val avatarImage = ViewBindings.findChildViewById<CircleAnglesImageView>(view, R.id.avatar_image)
                if (avatarImage != null) {
                    missingId = R.id.label_text
                    val labelText = ViewBindings.findChildViewById<FontTextView>(view, R.id.label_text)
                    if (labelText != null) {
                        return ImageCardBinding(view as ConstraintLayout, imageView, avatarImage, labelText)
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        val view = LayoutInflater.from(context).inflate(R.layout.placeholder, parent, false)
            ?: throw NullPointerException("rootView")
        return PlaceholderBinding(view as ConstraintLayout)
    }

    override fun getItemViewType(position: Int): Int {
        try {
            // Kind 10 marks the placeholder row. Any exception, such as a position outside items,
            // is printed and the image card type is used instead.
            return when (items[position]?.height) {
                10 -> 2
                else -> 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    override fun bindItem(
        viewHolder: ListAdapterBase.ViewHolder,
        holder: ListAdapterBase.ViewHolder,
        item: PhotoItem,
        position: Int
    ) {
        val binding = holder.binding
        val context = context
        when (binding) {
            is ImageCardBinding -> {
                val iconBinding = binding.avatarImage
                (iconBinding.layoutParams as ConstraintLayout.LayoutParams).let {
                    it.width = itemWidth
                    it.height = itemHeight
                    it.setMargins(horizontalMargin, 0, horizontalMargin, bottomMargin)
                    iconBinding.layoutParams = it
                    binding.labelText.let {
                        val params = it.layoutParams
                        params.width = itemWidth
                        it.layoutParams = params
                    }
                    iconBinding.scaleType = ImageView.ScaleType.CENTER_CROP

                    val subBinding: ImageView = binding.imageView
                    // The overlay image's gone flag is false only for kinds 3, 7, 9 and 14. The
                    // label's is false only for kinds 2 and 5, and each of those kinds gets its
                    // own rounded bottom background.
                    setViewGone(
                        subBinding,
                        !(item?.height== 3 || item?.height == 7 || item?.height == 9 || item?.height == 14)
                    )
                    setViewGone(binding.labelText, !(item?.height == 2 || item?.height==5))
                    if(item?.height==2){
                        binding.labelText.setBackgroundResource(R.drawable.bg2_bottom_rounded_5dp)
                    }else if(item?.height==5){
                        binding.labelText.setBackgroundResource(R.drawable.bg5_bottom_rounded_5dp)
                    }
                    // Kind 2 gets the custom text and every other kind gets the history text,
                    // although only kinds 2 and 5 clear the label's gone flag.
                    binding.labelText.text= if(item?.height==2) context.getString(R.string.custom) else context.getString(R.string.history)
                    when (item?.height) {
                        0, 2,5 -> {
                            // Kind 2 loads from the app's assets by path. Kinds 0 and 5 load the
                            // uri if it is present; otherwise they load the path, or width when
                            // the path is empty.
                            if (item!!.height == 2) {
                                // The image is decoded at a sixth of screenWidth, for example 180
                                // px when the width is 1080, then center-cropped into the cell.
                                // The listener hides loading when the load ends either way.
                                Glide.with(context).`as`(Drawable::class.java)
                                    .load(Uri.parse("file:///android_asset/" + item.path))
                                    .downsample(DownsampleStrategy.FIT_CENTER)
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .listener(DrawableLoadListener(this))
                                    .override(screenWidth / 6, screenWidth / 6).centerCrop().into(iconBinding)
                            } else {
                                Glide.with(context).`as`(Drawable::class.java)
                                    .load(item.uri ?: if (item.path.isEmpty()) item.width else item.path)
                                    .downsample(DownsampleStrategy.FIT_CENTER)
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .listener(DrawableLoadListener(this))
                                    .override(screenWidth / 6, screenWidth / 6).centerCrop().into(iconBinding)
                            }
                            // This background color shows behind the photo while it loads or if
                            // the load fails.
                            iconBinding.setBackgroundColor(context.getColor(R.color.color_photo_bg))
                        }

                        3 -> {
                            // Clearing cancels any pending load and removes an image left by a
                            // recycled photo cell, so the fixed art sits on a plain background.
                            // Kinds 7, 9 and 14 do the same.
                            Glide.with(context).clear(iconBinding)
                            iconBinding.setBackgroundColor(context.getColor(R.color.color_all_item_bg))
                            subBinding.setImageResource(R.drawable.bg_history_all)

                        }

                        7 -> {
                            Glide.with(context).clear(iconBinding)
                            iconBinding.setBackgroundColor(context.getColor(R.color.color_all_item_bg))
                            subBinding.setImageResource(R.drawable.bg_premium)

                        }

                        9 -> {
                            Glide.with(context).clear(iconBinding)
                            iconBinding.setBackgroundColor(context.getColor(R.color.color_all_item_bg))
                            subBinding.setImageResource(R.drawable.bg_ai_voice)
                        }

                        14->{
                            // Only kind 14 reports its icon view and position to bindCallback, and
                            // it does so before the art is set.
                            bindCallback?.invoke(iconBinding, position)
                            Glide.with(context).clear(iconBinding)
                            iconBinding.setBackgroundColor(context.getColor(R.color.color_all_item_bg))
                            subBinding.setImageResource(R.drawable.ic_bg_pro_item)

                        }
                    }
                }
            }
            is SimpleCardBinding -> {
            }
            is PlaceholderBinding -> {
                val params = binding.root.layoutParams as RecyclerView.LayoutParams
                // The placeholder row's bottom margin is dp_92 when permission is granted and
                // dp_14 otherwise.
                if (permissionGranted) {
                    params.bottomMargin = context.getResources().getDimension(R.dimen.dp_92).toInt()
                } else {
                    params.bottomMargin = context.getResources().getDimension(R.dimen.dp_14).toInt()

                }
            }
        }

    }

    override fun getItemCount(): Int {
        // With no item that loads a picture (a photo or a background; the fixed cells draw their own
        // art), no image load will ever reach DrawableLoadListener, so loading is hidden here.
        // RecyclerView calls this often, so the hide may be requested repeatedly.
        if (items.none { it.height == 0 || it.height == 2 || it.height == 5 }) emptyCallback.hideLoadingDelayed()
        return items.size
    }

    /**
     * funType and the raw list are stored before the items are replaced. faceImages must not be
     * null when funType is "swap_face" or "changeFace".
     */
    fun setPhotos(photos: ArrayList<PhotoItem>, funType: String, faceImages: List<PhotoItem>?, isFlip:Boolean) {
        this.funType = funType
        rawPhotos=photos
        replaceItems(buildFunList(funType, photos, faceImages, isFlip))
    }

    companion object {
        fun buildFunList(
            funType: String,
            rawPhotos: List<PhotoItem>,
            faceImages: List<PhotoItem>?,
            isFlip: Boolean
        ): ArrayList<PhotoItem> {
            // rawPhotos is walked once. The first kind-3 item and every kind-0 photo are kept in
            // their original order, and all other kinds are dropped.
            val funList = ArrayList<PhotoItem>()
            // 在遍历过程中处理多个不同类型的条件
            var aiItem: PhotoItem? = null
            var cutOutItems: List<PhotoItem> = mutableListOf()
            // 单次遍历收集所有需要的项目
            for (item in rawPhotos) {
                when (item.height) {
                    3 -> if (aiItem == null) aiItem = item
                    0 -> cutOutItems = cutOutItems + item
                }
            }
            // For "addFun" and "changeBg", the order is: the kind-3 item if any, the add item, the
            // change-background item (for "changeBg" only), the background samples, then the
            // photos.
            if (funType == "addFun" || funType == "changeBg") {
                aiItem?.let { funList.add(it) }
                funList.add(FunItems.addItem)
                if (funType == "changeBg") funList.add(FunItems.changeBgItem)
                funList.addAll(FunItems.backgroundItems)
                funList.addAll(cutOutItems)
            } else {
                // For every other funType, the order is: the kind-3 item, the default fun items,
                // the face images (for the two face types only), then the photos.
                aiItem?.let { funList.add(it) }
                funList.addAll(FunItems.defaultFunItems)
                // The !! makes this throw when faceImages is null for these two types.
                if (funType == "swap_face" || funType == "changeFace") funList.addAll(
                    faceImages!!
                )
                funList.addAll(cutOutItems)
            }
            // With isFlip, the two top items go in at indices 0 and 1, ahead of everything added
            // above.
            if (isFlip) {
                funList.add(0, FunItems.topItem)
                funList.add(1, FunItems.secondTopItem)
            }
            return funList
        }
    }
}
