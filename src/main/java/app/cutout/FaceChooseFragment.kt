package app.cutout

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.ads.callbacks.addBackPressedCallback
import app.analytics.EventLogger
import app.bean.AnalyticsEvent
import photoeditor.backgrounderaser.cutandpastephotos.databinding.FragmentMultiFaceChooseBinding as ChooseFaceBinding
import app.navigation.Checks
import app.datastore.SettingsStore
import app.listener.FaceDetectOverListener
import app.viewmodel.ImageChooseViewModel
import app.viewmodel.ProviderLambda
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImageChooseActivity
import photoeditor.backgrounderaser.cutandpastephotos.widget.ChooseFaceView
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView
import ui.adapters.ItemEventListener
import util.AppUtils

class FaceChooseFragment : BaseFragment<ChooseFaceBinding, ImageChooseViewModel>(), View.OnClickListener {

    private var imagePath = ""
    private var faceIndex = 0
    val adapter = AppUtils.createUnsafeLazy { ProviderLambda(this, 6)() as RingImageAdapter }

    override fun getLogTag(): String {
        return app.util2.AppUtils.decodeText("", "")
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == null || id != 2131296653) {
            if (id != null && id == 2131297522) {
                val adapter2 = adapter.value
                if (adapter2.items.isEmpty()) {
                    Checks.exit(this.hostActivity)
                    return
                }

                EventLogger.log(AnalyticsEvent.ChooseFacePageClick, app.util2.AppUtils.decodeText("", ""))
                val viewModel = viewModel

                val adapter = adapter.value
                val bitmap = adapter.items[adapter.selectedPosition]

                viewModel.viewModelScope.launch {
                    viewModel.saveFaceToLocal(bitmap)
                }
            }
        } else {
            EventLogger.log(AnalyticsEvent.ChooseFacePageClick, app.util2.AppUtils.decodeText("", ""))
            this.hostActivity.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = this.arguments
        if (arguments != null) {
            imagePath = arguments.getString(app.util2.AppUtils.decodeText("", ""), "")
            arguments.getString(app.util2.AppUtils.decodeText("", ""))
        }
    }

    override fun onResume() {
        super.onResume()
        if (this.hostActivity is ImageChooseActivity) {
            val activity = this.hostActivity as ImageChooseActivity
            if (activity.chosenImage == null && !this.isDetached && !this.hostActivity.supportFragmentManager.isStateSaved) {
                Checks.exit(this.hostActivity)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding as ChooseFaceBinding
        binding.imageView.setOnClickListener(this)

        addBackPressedCallback(this.hostActivity, this) { Checks.exit(this.hostActivity) }

        val imageView = binding.imageView
        val layoutParams = binding.imageView.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            val marginParams = layoutParams as ViewGroup.MarginLayoutParams
            marginParams.topMargin = appContext.getResources().getIdentifier(
                "status_bar_height",
                "dimen",
                "android"
            ).let { if (it > 0) appContext.getResources().getDimensionPixelSize(it) else 0 }

            val guideline15 = resources.getDimension(2131165724).roundToInt()
            val topMargin = marginParams.topMargin
            val guideline12 = resources.getDimension(2131165727).roundToInt()
            marginParams.setMargins(guideline15, topMargin + guideline12, 0, 0)
        }

        imageView.setLayoutParams(layoutParams)
        binding.titleText.setOnClickListener(this)
        binding.recyclerView.setAdapter(adapter.value)
        binding.chooseFaceView.setFaceDetOverListener(FaceDetectOverListener(this))

        val lazyKey = SettingsStore.Keys.isNewUserKey
        val key = lazyKey.value

        if (SettingsStore.getBoolean(key, true)
            && SettingsStore.getInt(SettingsStore.Keys.launchCountKey(), 1) == 1
        ) {
            val lazyKey2 = SettingsStore.Keys.isNewUserKey
            val key2 = lazyKey2.value
            SettingsStore.setValue(key2, false)
            EventLogger.log(AnalyticsEvent.NewUser, app.util2.AppUtils.decodeText("", ""))
        }

        EventLogger.log(AnalyticsEvent.ALLUser, app.util2.AppUtils.decodeText("", ""))

        if (this.hostActivity is ImageChooseActivity) {
            val layout = binding.linearLayout
            layout.post { (hostActivity as ImageChooseActivity).pendingFaces?.let { binding.chooseFaceView.setFaceInfo(it.first as a.bd.jniutils.FaceInfo, it.second as Bitmap) } }
        }
    }

    override fun createBinding(): ChooseFaceBinding {
        val inflatedView = this.getLayoutInflater().inflate(2131492979, null as ViewGroup?, false)
        var missingId = 2131296447
        val chooseFaceView = androidx.viewbinding.ViewBindings.findChildViewById(inflatedView, 2131296447) as ChooseFaceView?

        if (chooseFaceView != null) {
            missingId = 2131296653
            val imageView = androidx.viewbinding.ViewBindings.findChildViewById(inflatedView, 2131296653) as ImageView?

            if (imageView != null) {
                missingId = 2131296806
                val linearLayout = androidx.viewbinding.ViewBindings.findChildViewById(inflatedView, 2131296806) as LinearLayoutCompat?

                if (linearLayout != null) {
                    missingId = 2131297229
                    val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(inflatedView, 2131297229) as RecyclerView?

                    if (recyclerView != null) {
                        missingId = 2131297522
                        val titleText = androidx.viewbinding.ViewBindings.findChildViewById(inflatedView, 2131297522) as FontTextView?

                        if (titleText != null) {
                            return ChooseFaceBinding.bind(inflatedView)
                        }
                    }
                }
            }
        }

        val resourceName = inflatedView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun createViewModelLazy(): Lazy<ImageChooseViewModel> {
        // The view model is shared with the hosting activity
        return ViewModelLazy(
            ImageChooseViewModel::class,
            { requireActivity().viewModelStore },
            { requireActivity().defaultViewModelProviderFactory },
            { requireActivity().defaultViewModelCreationExtras }
        )
    }

    internal inner class FaceItemListener(
        private val faceAdapter: RingImageAdapter
    ) : ItemEventListener<Bitmap> {

        override fun onItemClick(view: View, position: Int, item: Bitmap) {
            faceAdapter.selectedPosition = position

            val binding2 = binding as ChooseFaceBinding
            binding2.chooseFaceView.selectFace(position)

            faceAdapter.notifyDataSetChanged()
        }
    }
}

private val ChooseFaceBinding.imageView get() = ivBack
private val ChooseFaceBinding.linearLayout get() = llChooseFace
private val ChooseFaceBinding.recyclerView get() = recyclerHead
private val ChooseFaceBinding.titleText get() = tvSubmit

/** Saves the chosen face; the saved file's name is posted on messages. */
private suspend fun ImageChooseViewModel.saveFaceToLocal(bitmap: Any?) = app.viewmodel.saveFaceToLocalCoroutine(bitmap as Bitmap?, this)
