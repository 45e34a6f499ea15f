package app.cutout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import app.ads.callbacks.CloudResourceManager
import app.ads.callbacks.ConfigUtils
import app.ads.callbacks.LanguageUtils
import app.ads.callbacks.setViewGone
import app.bean.ItemTyped
import app.bean.StickerBean
import app.bean.StickerData
import app.bean.StickerGroupData
import app.datastore.SettingsStore
import app.datastore.StoragePaths
import app.image.ImageLoadListener
import app.util2.AppUtils
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import photoeditor.backgrounderaser.cutandpastephotos.MyApp
import photoeditor.backgrounderaser.cutandpastephotos.databinding.StickerItemBinding
import photoeditor.backgrounderaser.cutandpastephotos.databinding.StickerStoreItemBinding
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView
import ui.adapters.ListAdapterBase

class StickerStoreAdapter(context: Context) : ListAdapterBase<ItemTyped>(context) {

    override fun bindItem(
        receiver: ListAdapterBase.ViewHolder,
        holder: ListAdapterBase.ViewHolder,
        item: ItemTyped,
        position: Int
    ) {
        val binding = holder.binding
        val itemView: View
        val imageView: View
        val itemCount: Int
        if (binding is StickerStoreItemBinding) {
            itemView = binding.imageOne
            imageView = binding.animation
            itemCount = 3
        } else {
            itemView = (binding as StickerItemBinding).icon
            imageView = binding.animation
            itemCount = 4
        }

        val layoutParams = itemView.layoutParams
        val layoutParams1 = imageView.layoutParams
        // Square cells sized to fill the grid row: 3 columns for store items, 4 for stickers
        val itemWith =
            (ConfigUtils.getScreenWidth() - AppUtils.dpToPx(context, 14f)) / itemCount - if (itemCount == 3) AppUtils.dpToPx(
                context,
                14f
            ) else AppUtils.dpToPx(context, 22f)
        layoutParams.width = itemWith
        layoutParams1.width = itemWith
        layoutParams.height = itemWith
        layoutParams1.height = itemWith

        imageView.layoutParams = layoutParams1
        itemView.layoutParams = layoutParams
        if (itemCount == 3) {
            if (position / itemCount == 0) {
                binding.root.setPadding(
                    AppUtils.dpToPx(context, 7f),
                    AppUtils.dpToPx(context, 16f),
                    AppUtils.dpToPx(context, 7f),
                    AppUtils.dpToPx(context, 10f)
                )

            } else {
                binding.root.setPadding(
                    AppUtils.dpToPx(context, 7f),
                    0,
                    AppUtils.dpToPx(context, 7f),
                    AppUtils.dpToPx(context, 10f)
                )
            }
        } else {
            if (position / itemCount == 0) {
                binding.root.setPadding(
                    AppUtils.dpToPx(context, 11f),
                    AppUtils.dpToPx(context, 20f),
                    AppUtils.dpToPx(context, 11f),
                    AppUtils.dpToPx(context, 20f)
                )

            } else {
                binding.root.setPadding(
                    AppUtils.dpToPx(context, 11f),
                    0,
                    AppUtils.dpToPx(context, 11f),
                    AppUtils.dpToPx(context, 20f)
                )
            }
        }


        if (binding is StickerItemBinding) {
            val stickerData = item as StickerData
            val requestManager = Glide.with(context)
            if (CloudResourceManager.instance == null) {
                synchronized(CloudResourceManager::class.java) {
                    if (CloudResourceManager.instance == null) {
                        CloudResourceManager.instance = CloudResourceManager()
                    }
                }
            }
            CloudResourceManager.instance!!
            val cacheRoot = CloudResourceManager.getCacheRoot(MyApp.getAppContext())
            val fullAssetPath = StoragePaths.buildPath(cacheRoot, "")
            val requestBuilder =
                requestManager.load(fullAssetPath + stickerData.stickerLocalPath)
            requestBuilder.into(
                ImageLoadListener(
                    binding.animation,
                    binding.icon
                )
            )
        } else if (binding is StickerStoreItemBinding) {
            val stickerBean = item as StickerBean
            val textTitle = binding.title
            val lang = LanguageUtils.getCurrentLocale(context).language
            // Title picked from the group's names by the current locale, with a fixed fallback key
            val title: String?
            if (lang == app.util2.AppUtils.decodeText("", "")) {
                if (LanguageUtils.getCurrentLocale(context).country == app.util2.AppUtils.decodeText("", "")) {
                    title = stickerBean.stickerGroupData.localizedNames[app.util2.AppUtils.decodeText("", "")]
                } else {
                    title = stickerBean.stickerGroupData.localizedNames[app.util2.AppUtils.decodeText("", "")]
                }
            } else {
                title = stickerBean.stickerGroupData.localizedNames[
                    LanguageUtils.getCurrentLocale(MyApp.getAppContext()).language
                ] ?: stickerBean.stickerGroupData.localizedNames[app.util2.AppUtils.decodeText("", "")]
            }
            textTitle.text = title

            val glideRequest = Glide.with(context).load(
                StoragePaths.resolveUrl(
                    stickerBean.stickerGroupData.iconPath
                )
            )
            glideRequest.into(
                ImageLoadListener(
                    binding.animation,
                    binding.imageOne
                )
            )

            setViewGone(
                binding.imageTwo,
                !(stickerBean.stickerGroupTypeIsPro && !SettingsStore.initDefaults())
            )
        }
    }

    override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        val context = context
        if (viewType == 0) {
            val view = LayoutInflater.from(context).inflate(2131493148, parent, false)
            // Id of the first child view that could not be found
            var missingId = 2131296709
            val animation = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296709) as LottieAnimationView?
            if (animation != null) {
                missingId = 2131296731
                val imageOne = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296731) as AppCompatImageView?
                if (imageOne != null) {
                    missingId = 2131296737
                    val imageTwo = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296737) as AppCompatImageView?
                    if (imageTwo != null) {
                        missingId = 2131297519
                        val title = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297519) as FontTextView?
                        if (title != null) {
                            return StickerStoreItemBinding.bind(view)
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        } else if (viewType == 1) {
            return StickerItemBinding.inflate(LayoutInflater.from(context), parent, false)
        }
        return StickerItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }


    override fun getItemViewType(position: Int): Int {
        return items[position].itemType
    }
}

private fun AppUtils.dpToPx(context: Context, dp: Float) = util.AppUtils.dpToPx(context, dp)
private val StickerStoreItemBinding.imageOne get() = ivSticker
private val StickerStoreItemBinding.animation get() = ivPlaceholder
private val StickerStoreItemBinding.imageTwo get() = ivStickerPro
private val StickerStoreItemBinding.title get() = tvStickerName
private val StickerItemBinding.icon get() = ivSticker
private val StickerItemBinding.animation get() = ivPlaceholder
private val StickerGroupData.localizedNames get() = stickerGroupName
private val StickerGroupData.iconPath get() = stickerGroupImg
