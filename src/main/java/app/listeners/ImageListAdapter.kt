package app.listeners

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.ImageView
import app.activity.ActivityRef
import app.bean.BannerDataBean
import app.datastore.StoragePaths
import com.zhpan.bannerview.BaseBannerAdapter as BaseRecyclerAdapter
import com.zhpan.bannerview.BaseViewHolder as RecyclerHolder
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Ref
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.MainActivity
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView

class ImageListAdapter(val activity: MainActivity): BaseRecyclerAdapter<BannerDataBean>() {
    var activityRef : ActivityRef? = null

    override fun bindData(holder: RecyclerHolder<BannerDataBean>, itemData: BannerDataBean, position: Int, pageSize: Int) {
        val holderFlag = Ref.BooleanRef()
        val rs = itemData.ratio.split(app.util2.AppUtils.decodeText("", ""))
        var value = 0.8055556f
        if (rs.size == 2){
            try {
                val ok = rs[1] as String
                val floatA = ok.toFloat()
                val W = rs[0] as String
                val intW = W.toInt()
                val rsR = floatA / intW
                value = rsR
            }catch (e: Exception){
            }

        }
        val bigImage: CircleAnglesImageView = holder.itemView.findViewById(R.id.big_image)
        val smallImage: ImageView = holder.itemView.findViewById(R.id.small_image)
        val bigImagePar = bigImage.layoutParams
        val smallImagePar = smallImage.layoutParams
        val windowManager = activity.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val deviceWidth = displayMetrics.widthPixels
        bigImagePar.width = deviceWidth.toInt()
        bigImagePar.height = (deviceWidth * value).toInt()
        val tempValue = bigImagePar.height
        smallImagePar.width = deviceWidth.toInt()
        smallImagePar.height = tempValue
        bigImage.layoutParams = bigImagePar
        smallImage.layoutParams = smallImagePar
        val shot = Glide.with(activity as Context).asDrawable().load(StoragePaths.resolveUrl(itemData.imgUrl))
        shot.into(CircleImageTarget(bigImage, smallImage, holderFlag, this))
    }

    override fun getLayoutId(viewType: Int)= R.layout.item_layout
}
