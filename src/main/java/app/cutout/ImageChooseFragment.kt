package app.cutout

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.ads.callbacks.LottieClickListener
import app.ads.callbacks.addBackPressedCallback
import app.ads.callbacks.setViewGone
import app.ads.callbacks.setViewInvisible
import app.analytics.EventLogger
import app.background2.GradientBackground
import app.bean.AnalyticsEvent
import app.bean.ColorBean
import app.bean.FaceSwapModelData
import app.binding.ImageChooseBinding
import app.datastore.PhotoItem
import app.datastore.SettingsStore
import app.filestore.ViewActionHandler
import app.adapter.TabPagerAdapter
import app.navigation.Checks as FragmentUtils
import app.toast.ToastUtils
import app.tracking.AnalyticsTracker
import app.util2.AppUtils
import app.util3.PermissionUtils
import app.viewmodel.ExtraFaceSwapVM
import app.viewmodel.showCommonDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.ActivityListener
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImageChooseActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImageChooseListener
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

class ImageChooseFragment : BaseFragment<ImageChooseBinding, ExtraFaceSwapVM>(), View.OnClickListener {

    var listener: ActivityListener? = null
    var resultCallback: ItemSelectListener? = null
    /** The paste screen's callback while the picker sits in its panel. */
    val pasteCallback: ImageChooseListener? get() = listener as? ImageChooseListener
    var fromEditor = false
    @JvmField
    var zoomScale = 0f
    @JvmField
    var touchOffsetX = 0f
    private val logTag = AppUtils.decodeText("", "")

    override fun getLogTag(): String {
        return logTag
    }

    override fun createViewModelLazy(): Lazy<ExtraFaceSwapVM> = viewModels()


    fun animateClose(v: View?, completeView: FrameLayout?) {
        if (animating) {
            return
        }
        val scaleAnim = ScaleAnimation(1f, 0f, 1f, 0f).apply {
            duration = 300L
            fillAfter = true
        }
        val translateAnim = TranslateAnimation(
            0f,
            vb.lottieConfirm.x + vb.lottieConfirm.width / 2,
            0f,
            vb.lottieConfirm.y - vb.lottieConfirm.height / 2
        ).apply {
            duration = 300L
            fillAfter = true
        }

        val alphaAnim = AlphaAnimation(1f, 0f).apply {
            duration = 300L
            fillAfter = true
        }

        val animationSet = AnimationSet(false).apply {
            addAnimation(scaleAnim)

            addAnimation(translateAnim)

            addAnimation(alphaAnim)

            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    animating = true
                }

                override fun onAnimationEnd(animation: Animation?) {
                    animating = false
                    completeView?.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
        v?.startAnimation(animationSet)
    }

    var initialPage = 0
    var initialItem: PhotoItem? = null
    var initialSource: FaceSwapModelData? = null
    //- 初始化数据
    var sourceTag = ""

    var animating = false


    // ViewPager页面监听器内部类
    private inner class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> {
                    if (sourceTag == AppUtils.decodeText("淩截爔旛程鍼跱钤猀奪懌猯埯帜憽唊帾烺摗", "") ||
                        sourceTag == AppUtils.decodeText("淩截爔旛程鍼跱钤猀奪懌猯埯帜憽唊帾烺摗", "")) {
                        vb.tvGallery.setTextColor(resources.getColor(R.color.color_white_grap4))
                        vb.tvOnline.setTextColor(resources.getColor(R.color.color_white_grap1))
                        vb.tvBackground.setTextColor(resources.getColor(R.color.color_white_grap1))
                    }

                    setViewInvisible(vb.indicatorGallery, vb.viewPager.currentItem != 0)

                    setViewInvisible(vb.indicatorOnline, vb.viewPager.currentItem != 2)

                    setViewInvisible(vb.indicatorBackground, vb.viewPager.currentItem != 1)
                }

                1 -> {
                    if (sourceTag == AppUtils.decodeText("淩截爔旛程鍼跱钤猀奪懌猯埯帜憽唊帾烺摗", "") ||
                        sourceTag == AppUtils.decodeText("淩截爔旛程鍼跱钤猀奪懌猯埯帜憽唊帾烺摗", "")) {
                        vb.tvGallery.setTextColor(resources.getColor(R.color.color_white_grap1))
                        vb.tvOnline.setTextColor(resources.getColor(R.color.color_white_grap1))
                        vb.tvBackground.setTextColor(resources.getColor(R.color.color_white_grap4))
                    }

                    setViewInvisible(vb.indicatorGallery, vb.viewPager.currentItem != 0)

                    setViewInvisible(vb.indicatorOnline, vb.viewPager.currentItem != 2)

                    setViewInvisible(vb.indicatorBackground, vb.viewPager.currentItem != 1)
                }

                2 -> {
                    if (sourceTag == AppUtils.decodeText("淩截爔旛程鍼跱钤猀奪懌猯埯帜憽唊帾烺摗", "") ||
                        sourceTag == AppUtils.decodeText("淩截爔旛程鍼跱钤猀奪懌猯埯帜憽唊帾烺摗", "")) {
                        vb.tvGallery.setTextColor(resources.getColor(R.color.color_white_grap1))
                        vb.tvOnline.setTextColor(resources.getColor(R.color.color_white_grap4))
                        vb.tvBackground.setTextColor(resources.getColor(R.color.color_white_grap1))
                    }

                    setViewInvisible(vb.indicatorGallery, vb.viewPager.currentItem != 0)

                    setViewInvisible(vb.indicatorOnline, vb.viewPager.currentItem != 2)

                    setViewInvisible(vb.indicatorBackground, vb.viewPager.currentItem != 1)
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //- 获取传递的数据
        arguments?.let { bundle ->
            sourceTag =
                bundle.getString(AppUtils.decodeText("", "")) ?: ""

            initialPage =
                bundle.getInt(AppUtils.decodeText("", ""), 0)

            fromEditor = bundle.getBoolean(AppUtils.decodeText("", ""), false)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                initialItem = bundle.getParcelable(
                    AppUtils.decodeText("", ""), PhotoItem::class.java
                )
                initialSource = bundle.getSerializable(
                    AppUtils.decodeText("", ""), FaceSwapModelData::class.java
                )
            } else {
                initialItem = bundle.getParcelable(
                    AppUtils.decodeText("", "")
                )
                initialSource =
                    bundle.getSerializable(AppUtils.decodeText("", "")) as FaceSwapModelData?
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (sourceTag == AppUtils.decodeText("", "")) {
            setBackVisible(activity?.supportFragmentManager?.findFragmentById(R.id.fragment_container) == null)
        }
    }

    override fun createBinding(): ImageChooseBinding {
        return ImageChooseBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // 根据保存的设置决定是否隐藏提示图标
        setViewInvisible(vb.ivTip, SettingsStore.getBoolean(SettingsStore.Keys.chooseTipShown, false))

        setViewGone(vb.includeHeader.layoutHeader, host is ImagePasteActivity)

        setViewInvisible(
            vb.lottieConfirm, !(sourceTag == AppUtils.decodeText("", "") ||
                    sourceTag == AppUtils.decodeText("", "") ||
                    sourceTag == AppUtils.decodeText("", ""))
        )

        if (sourceTag == AppUtils.decodeText("", "")) {
            setViewGone(vb.lottieConfirm, true)
        }

        if (sourceTag != AppUtils.decodeText("", "") && sourceTag != AppUtils.decodeText("", "")) {
            val params: ViewGroup.LayoutParams = vb.lottieConfirm.layoutParams
            params.width = resources.getDimension(R.dimen.dp_40).toInt()
            params.height = resources.getDimension(R.dimen.dp_40).toInt()
            (params as ConstraintLayout.LayoutParams).setMarginEnd(resources.getDimension(R.dimen.dp_11).toInt())
        } else {
            val params: ViewGroup.LayoutParams = vb.lottieConfirm.layoutParams
            params.width = resources.getDimension(R.dimen.dp_48).toInt()
            params.height = resources.getDimension(R.dimen.dp_48).toInt()
        }


        if (host is ImagePasteActivity) {
            vb.ivBack.setImageResource(R.drawable.vector_back_newfull_editor)

            vb.lottieConfirm.setImageResource(R.drawable.ic_tool_confirm_foreground)

            // 记录按下位置和滑动距离，滑动过多时不响应点击
            vb.tabOnline.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        touchOffsetX = event.x
                        zoomScale = 0f
                    }

                    MotionEvent.ACTION_MOVE -> zoomScale = abs(event.x - touchOffsetX)
                }
                false
            }

            vb.tabGallery.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        touchOffsetX = event.x
                        zoomScale = 0f
                    }

                    MotionEvent.ACTION_MOVE -> zoomScale = abs(event.x - touchOffsetX)
                }
                false
            }

            vb.tabBackground.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        touchOffsetX = event.x
                        zoomScale = 0f
                    }

                    MotionEvent.ACTION_MOVE -> zoomScale = abs(event.x - touchOffsetX)
                }
                false
            }
        }

        // 设置点击监听
        vb.ivBack.setOnClickListener(this)


        vb.ivClose.setOnClickListener(this)


        vb.lottieConfirm.setOnClickListener(LottieClickListener(vb.lottieConfirm, this))

        vb.tabGallery.setOnClickListener(this)

        vb.tabOnline.setOnClickListener(this)

        vb.tabBackground.setOnClickListener(this)


        if (host is ImagePasteActivity) {
            vb.layoutTop.setBackgroundResource(R.drawable.shadow)

            addBackPressedCallback(host, viewLifecycleOwner) {
                host.finish()
            }

        }

        // 设置ViewPager的适配器
        vb.viewPager.offscreenPageLimit = 1

        val viewPager = vb.viewPager

        val adapter = TabPagerAdapter(childFragmentManager).apply {
            //- 图库
            addTab(
                GalleryFragment::class.java, tagName = AppUtils.decodeText("", ""), fragmentArguments = {
                    putInt(
                        AppUtils.decodeText("鉲傕眺阯", ""), 0
                    )
                    putString(
                        AppUtils.decodeText(
                            "粎鰥橄欧棅阷掯啌鲅橳产", ""
                        ), sourceTag
                    )
                    putParcelable(
                        AppUtils.decodeText("儻瀙樂榠岕", ""), initialItem
                    )
                    putSerializable(
                        AppUtils.decodeText("穂蘟焻擹焄", ""), initialSource
                    )
                }
            )


            if (sourceTag == AppUtils.decodeText("", "") ||
                sourceTag == AppUtils.decodeText("", "")
            ) {
                val params: ConstraintLayout.LayoutParams = vb.tabGallery.layoutParams as ConstraintLayout.LayoutParams
                params.endToEnd = -1
                if (host is ImagePasteActivity) {
                    setViewGone(vb.viewLine3, false)
                    setViewGone(vb.viewLine4, false)
                    setViewGone(vb.viewLine1, false)
                    setViewGone(vb.viewLine2, false)
                    vb.scrollTabs.layoutParams.height =
                        resources.getDimension(R.dimen.dp_28).toInt()
                    val params1: ConstraintLayout.LayoutParams =
                        vb.tabBackground.layoutParams as ConstraintLayout.LayoutParams
                    params1.endToEnd = -1
                    params1.startToStart = -1
                    params1.startToEnd = R.id.tab_gallery
                    params1.setMarginStart(
                        (resources.getDimension(R.dimen.dp_59)).toInt()
                    )

                    val params2: ConstraintLayout.LayoutParams =
                        vb.tabOnline.layoutParams as ConstraintLayout.LayoutParams
                    params2.startToEnd = R.id.tab_background
                    params2.endToEnd = -1
                    params2.setMarginStart(
                        (resources.getDimension(R.dimen.dp_17)).toInt()
                    )

                    val params3: LinearLayoutCompat.LayoutParams =
                        vb.tvGallery.layoutParams as LinearLayoutCompat.LayoutParams
                    params3.bottomMargin = resources.getDimension(R.dimen.dp_6).toInt()
                    params3.topMargin = resources.getDimension(R.dimen.dp_3).toInt()
                    val params4: LinearLayoutCompat.LayoutParams = vb.tvBackground.layoutParams as LinearLayoutCompat.LayoutParams
                    params4.bottomMargin = resources.getDimension(R.dimen.dp_6).toInt()
                    params4.topMargin = resources.getDimension(R.dimen.dp_3).toInt()

                    val params6: LinearLayoutCompat.LayoutParams =
                        vb.tvOnline.layoutParams as LinearLayoutCompat.LayoutParams
                    params6.bottomMargin = resources.getDimension(R.dimen.dp_6).toInt()
                    params6.topMargin = resources.getDimension(R.dimen.dp_3).toInt()


                    val params5: ConstraintLayout.LayoutParams =
                        vb.tabExtra.layoutParams as ConstraintLayout.LayoutParams
                    params5.endToEnd = -1

                } else {
                    val windowManager =
                        mContext.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    // 创建一个DisplayMetrics对象
                    val displayMetrics = DisplayMetrics().also { dm ->
                        windowManager.defaultDisplay.getMetrics(dm)
                    }
                    // 获取屏幕的宽度(像素)
                    val screenWidth = displayMetrics.widthPixels
                    val itemWidth = (screenWidth - resources.getDimension(R.dimen.dp_25)) / 3
                    vb.tabGallery.layoutParams.width = itemWidth.toInt()
                    vb.tabOnline.layoutParams.width = itemWidth.toInt()
                    vb.tvBackground.maxWidth = itemWidth.toInt()
                }
                setViewGone(vb.ivBack, !(host is ImagePasteActivity))
                setViewGone(vb.ivClose, host is ImagePasteActivity)
                setViewGone(vb.tabOnline, false)
                setViewGone(vb.tabBackground, false)

                // 初始化三个指示器的可见性
                setViewInvisible(vb.indicatorGallery, vb.viewPager.currentItem != 0)

                setViewInvisible(vb.indicatorOnline, vb.viewPager.currentItem != 2)

                setViewInvisible(vb.indicatorBackground, vb.viewPager.currentItem != 1)

                // 设置文本颜色
                when (vb.viewPager.currentItem) {
                    0 -> {
                        vb.tvGallery.setTextColor(resources.getColor(R.color.color_white_grap4))
                        vb.tvOnline.setTextColor(resources.getColor(R.color.color_white_grap1))
                        vb.tvBackground.setTextColor(resources.getColor(R.color.color_white_grap1))
                    }

                    1 -> {
                        vb.tvGallery.setTextColor(resources.getColor(R.color.color_white_grap1))
                        vb.tvOnline.setTextColor(resources.getColor(R.color.color_white_grap1))
                        vb.tvBackground.setTextColor(resources.getColor(R.color.color_white_grap4))
                    }

                    2 -> {
                        vb.tvGallery.setTextColor(resources.getColor(R.color.color_white_grap1))
                        vb.tvOnline.setTextColor(resources.getColor(R.color.color_white_grap4))
                        vb.tvBackground.setTextColor(resources.getColor(R.color.color_white_grap1))
                    }
                }

                addTab(BackgroundPickerFragment::class.java, tagName = AppUtils.decodeText("", "")) {
                }

                addTab(OnlineImageFragment::class.java, tagName = AppUtils.decodeText("", "")) {
                }
            }
        }
        viewPager.adapter = adapter


        // 设置布局参数
        val params: ViewGroup.LayoutParams = vb.layoutTabs.layoutParams

        if (host is ImagePasteActivity) {
            // 设置内容区域的最小宽度
            vb.layoutContent.minWidth = run {
                // Context -> WindowManager -> ViewDisplay -> DisplayMetrices -> displayWidth
                val displayWidth = mContext.applicationContext.getSystemService(Context.WINDOW_SERVICE)
                    .let { it as WindowManager }.let { wm ->
                    wm.defaultDisplay.let { display ->
                        DisplayMetrics().let { metrics ->
                            display.getMetrics(metrics)
                            metrics }.widthPixels }
                }
                displayWidth - resources.getDimension(R.dimen.dp_8).toInt()
            }
        } else {
            val displayWidth = mContext.applicationContext.getSystemService(Context.WINDOW_SERVICE)
                .let { it as WindowManager }.let { wm ->
                wm.defaultDisplay.let { display ->
                    DisplayMetrics().let { metrics ->
                        display.getMetrics(metrics)
                        metrics }.widthPixels }
            }
            params.width = displayWidth -
                    if (vb.ivBack.visibility == View.VISIBLE) {
                        resources.getDimension(R.dimen.dp_10).toInt()
                    } else {
                        resources.getDimension(R.dimen.dp_35).toInt()
                    }

            if (vb.ivBack.visibility == View.VISIBLE) {
                val layoutParams = vb.scrollTabs.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.setMargins(0, 0, 0, 0)
            }
        }

        // 注册页面变化监听器
        viewPager.addOnPageChangeListener(PageChangeListener())

    }

    override fun onClick(v: View?) {
        when (v) {
            vb.ivBack, vb.ivClose -> {

                when (host) {
                    is ImagePasteActivity -> {
                        val inputMethodManager =
                            host.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(host.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                        host.onBackPressed()

                        lifecycleScope.launch(Dispatchers.IO) {
                            delay(100)
                            withContext(Dispatchers.Main) {
                                vb.ivBack.setImageResource(R.drawable.vector_back_newfull_editor)
                                vb.ivBack.setBackgroundResource(0)
                            }
                            delay(200)
                            withContext(Dispatchers.Main) {
                                vb.ivBack.setBackgroundResource(R.drawable.mask_round_background_gray)
                            }
                        }
                    }

                    else -> {
                        if (AnalyticsTracker.instance == null) {
                            synchronized(AnalyticsTracker::class.java) {
                                if (AnalyticsTracker.instance == null) {
                                    AnalyticsTracker.instance = AnalyticsTracker()
                                }
                            }
                        }
                        AnalyticsTracker.instance!!.getChannel(
                            "close_choose_image_page", false
                        ).setValue(AppUtils.decodeText("", ""))
                        activity?.finish()
                    }
                }
            }

            vb.lottieConfirm -> {
                when (sourceTag) {
                    AppUtils.decodeText("", ""), AppUtils.decodeText("", "") -> {
                        context.let {
                            EventLogger.logEvent(
                                AnalyticsEvent.ChoosePageClick, AppUtils.decodeText(
                                    "", ""
                                )
                            )
                        }
                        showCommonDialog(
                            vm,
                            host,
                            R.layout.dialog_common,
                            R.id.tv_confirm,
                            0,
                            false,
                            ViewActionHandler(this)
                        )
                    }

                    else -> {
                        when (host) {
                            is ImagePasteActivity -> {
                                with(host as ImagePasteActivity) {
                                    val bgBitmap = vb.pasteImageView.bgBitmap
                                    if (bgBitmap != null && !bgBitmap.isRecycled && bgBitmap.width > 0 && bgBitmap.height > 0) {
                                        if (supportFragmentManager.findFragmentById(R.id.fragment_cropped_result) != null) {
                                            FragmentUtils.removeFragment(this)
                                        }
                                        isPro = false
                                        if (vb.slidePanelMain.panelShowing) {
                                            vb.slidePanelMain.animateClose()
                                        }
                                        vb.slidePanelMain.visibility = View.GONE

                                        FragmentUtils.removeFragment(this)
                                        originBgBitmap?.let {
                                            pasteBgBitmap = it
                                            vb.pasteImageView.changeBg = true
                                            vb.pasteImageView.invalidate()
                                            vm.messageLiveData2.setValue(AppUtils.decodeText("", ""))
                                        }
                                        vb.pasteImageView.colorApplyValue = ImagePasteActivity.applyEraseColor
                                        vb.pasteImageView.gradientApplyIndex = ImagePasteActivity.applyEraseGradient
                                        vb.pasteImageView.strawApplyValue = ImagePasteActivity.applyEraseStraw
                                    } else {
                                        ToastUtils.show(getString(R.string.choiceCameraImageFirst))
                                        showLoading(false)
                                    }
                                }
                            }

                            else -> {

                            }
                        }
                    }
                }
            }

            vb.tabGallery -> {
                if (zoomScale > 1.5f) return

                vb.viewPager.currentItem = 0
            }

            vb.tabBackground -> {
                if (zoomScale > 1.5f) return

                vb.viewPager.currentItem = 1

                if (host.supportFragmentManager.findFragmentById(R.id.fragment_cropped_result) != null) {
                    host.supportFragmentManager.popBackStack()
                }
            }

            vb.tabOnline -> {
                if (zoomScale > 1.5f) return

                vb.viewPager.currentItem = 2

                if (host.supportFragmentManager.findFragmentById(R.id.fragment_cropped_result) != null) {
                    host.supportFragmentManager.popBackStack()
                }
            }
        }
    }

    /** The gallery opened the background colour panel: the online search gives up the keyboard. */
    suspend fun onBackgroundPanelOpened() = withContext(Dispatchers.Main) { clearSearchFocus() }

    fun setBackVisible(visible: Boolean) {
        setViewInvisible(vb.ivBack, !visible)
    }

    fun clearSearchFocus() {
        (childFragmentManager.findFragmentByTag(AppUtils.decodeText("", "") + vb.viewPager.id + AppUtils.decodeText("", "")) as? OnlineImageFragment)?.let { fragment ->
            fragment.let {
                val imm =  it.host.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.host.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                it.vb.searchView.clearFocus()
            }
        }
    }

    fun clickColorChoose(
        color: ColorBean?,
        gradientBgBitmap: GradientBackground?,
        selectedIndex: Int
    ) {
        when (host) {
            is ImageChooseActivity -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(180)

                    withContext(Dispatchers.Main) {
                        resultCallback?.onItemSelected(color, gradientBgBitmap, selectedIndex)
                    }
                }
            }

            else -> resultCallback?.onItemSelected(
                color, gradientBgBitmap, selectedIndex
            )
        }
    }

    fun notifyColorSelected(color: ColorBean?, gradientBgBitmap: GradientBackground?, selectedIndex: Int) =
        clickColorChoose(color, gradientBgBitmap, selectedIndex)

    fun goToPage(photoItem: PhotoItem) {
        when (val fragment = childFragmentManager.findFragmentByTag(AppUtils.decodeText("", "") + vb.viewPager.id + AppUtils.decodeText("", ""))) {
            null -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(50)

                    withContext(Dispatchers.Main) {
                        (childFragmentManager.findFragmentByTag(AppUtils.decodeText("", "") + vb.viewPager.id + AppUtils.decodeText("", "")) as? GalleryFragment)?.let { galleryFragment ->
                            galleryFragment.let {
                                with(it) {
                                    onItemSelected(
                                        photoItem
                                    )
                                }
                            }
                        }
                    }
                }
            }

            is GalleryFragment -> with(fragment) {
                onItemSelected(
                    photoItem
                )
            }
        }
    }

    fun refreshPage() {
        (childFragmentManager.findFragmentByTag(AppUtils.decodeText("", "") + vb.viewPager.id + AppUtils.decodeText("", "") + vb.viewPager.currentItem) as? GalleryFragment)?.let { fragment ->
            fragment.let {
                if (PermissionUtils.hasStoragePermission(it.mContext)) {
                    it.permissionState = 0
                }
                (it.vm).getFacePictureData(true)
            }
        }
    }
}
