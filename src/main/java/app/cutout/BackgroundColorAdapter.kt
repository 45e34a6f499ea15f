package app.cutout

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ads.callbacks.setViewInvisible
import app.bean.ColorBean
import app.binding.ThumbnailGridBinding
import androidx.core.graphics.ColorUtils
import app.datastore.SettingsStore
import app.util2.AppUtils
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView
import ui.adapters.BaseListAdapter

class BackgroundColorAdapter(context: Context) : BaseListAdapter<ColorBean, ThumbnailGridBinding>(context) {
    var color = 0
    lateinit var colorHex: String
    var needsRefresh = false
    var selectedPosition = 0

    override fun createBinding(parent: ViewGroup): ThumbnailGridBinding {
        val view = LayoutInflater.from(this.context).inflate(2131493004, parent, false)
        // id of the first child view that could not be found
        var missingId = 2131296471
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131296471) != null) {
            missingId = 2131296655
            val thumb1 = ViewBindings.findChildViewById<CircleAnglesImageView>(view, 2131296655)
            if (thumb1 != null) {
                missingId = 2131296657
                val thumb2 = ViewBindings.findChildViewById<CircleAnglesImageView>(view, 2131296657)
                if (thumb2 != null) {
                    missingId = 2131296666
                    val thumb3 = ViewBindings.findChildViewById<CircleAnglesImageView>(view, 2131296666)
                    if (thumb3 != null) {
                        missingId = 2131296716
                        val image1 = ViewBindings.findChildViewById<ImageView>(view, 2131296716)
                        if (image1 != null) {
                            missingId = 2131296739
                            val image2 = ViewBindings.findChildViewById<ImageView>(view, 2131296739)
                            if (image2 != null) {
                                return ThumbnailGridBinding(view as ConstraintLayout, thumb1, thumb2, thumb3, image1, image2)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindItem(binding: ThumbnailGridBinding, bean: ColorBean, position: Int) {
        binding.thumb1.setViewInvisible(bean.color != AppUtils.decodeText("", ""))
        binding.image1.setViewInvisible(
            bean.colorType != 3 || SettingsStore.initDefaults()
        )
        binding.image2.setViewInvisible(bean.colorType != 3)
        val layoutParams = binding.root.layoutParams as RecyclerView.LayoutParams
        if (position == this.items.size - 1) {
            layoutParams.width =
                context.resources.getDimension(R.dimen._86dp).toInt()
        } else if (position == 1) {
            layoutParams.width =
                context.resources.getDimension(R.dimen._89dp).toInt()
        } else {
            layoutParams.width =
                context.resources.getDimension(R.dimen._83dp).toInt()
        }
        if (position == 0) {
            layoutParams.setMarginStart(0)
            layoutParams.setMarginEnd(0)
        } else if (position == this.items.size - 1) {
            layoutParams.setMarginStart(
                context.resources.getDimension(R.dimen._16dp).toInt()
            )
            layoutParams.setMarginEnd(
                context.resources.getDimension(R.dimen._16dp).toInt()
            )
        } else {
            layoutParams.setMarginStart(0)
            layoutParams.setMarginEnd(0)
        }
        val layoutParams2 = binding.thumb3.getLayoutParams()
        val layoutParams3 = binding.thumb2.getLayoutParams()
        if (bean.colorType == 3) {
            layoutParams2.width =
                context.resources.getDimension(R.dimen._48dp).toInt()
            layoutParams2.height =
                context.resources.getDimension(R.dimen._48dp).toInt()
            layoutParams3.width =
                context.resources.getDimension(R.dimen._65dp).toInt()
            layoutParams3.height =
                context.resources.getDimension(R.dimen._65dp).toInt()
        } else {
            layoutParams2.width =
                context.resources.getDimension(R.dimen._65dp).toInt()
            layoutParams2.height =
                context.resources.getDimension(R.dimen._65dp).toInt()
            layoutParams3.width =
                context.resources.getDimension(R.dimen._73dp).toInt()
            layoutParams3.height =
                context.resources.getDimension(R.dimen._73dp).toInt()
        }
        if (this.selectedPosition == position) {
            binding.thumb2.setBackgroundColor(
                this.context.getColor(
                    R.color.black_222222
                )
            )
            binding.thumb3.setBorderWidth(context.resources.getDimension(R.dimen._6dp))
            binding.thumb3.setBorderColor(
                this.context.getColor(
                    R.color.white
                )
            )
        } else if (bean.colorType == 3) {
            binding.thumb2.setBackgroundResource(R.drawable.drawable_grey)
            binding.thumb3.setBorderWidth(context.resources.getDimension(R.dimen._10dp))
            binding.thumb3.setBorderColor(
                this.context.getColor(
                    R.color.white
                )
            )
        } else {
            binding.thumb2.setBackgroundColor(0)
            binding.thumb3.setBorderWidth(0f)
            binding.thumb3.setBorderColor(0)
        }
        val colorType = bean.colorType
        if (colorType != 1) {
            if (colorType != 2) {
                if (colorType == 3) {
                    val pickedColor = this.color
                    if (pickedColor == 0 || pickedColor == -1 || ColorUtils.calculateLuminance(pickedColor) >= 0.5) {
                        binding.image2.setImageResource(R.drawable.white_edit_icon)
                    } else {
                        binding.image2.setImageResource(R.drawable.black_edit_icon)
                    }
                    binding.thumb3.setImageResource(0)
                    bean.strawColor = this.colorHex
                    binding.thumb3.setBackgroundColor(Color.parseColor(this.colorHex))
                }
            } else {
                binding.thumb3.setImageResource(R.drawable.picture_icon)
                binding.thumb3.setBackgroundColor(0)
            }
        } else {
            binding.thumb3.setImageResource(0)
            binding.thumb3.setBackgroundColor(Color.parseColor(bean.color))
        }
    }
}
