package app.cutout

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ads.callbacks.setViewGone
import app.base.BaseActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.FragmentStickerPreviewBinding as NestedScrollBinding
import app.navigation.Checks
import app.util2.AppUtils
import app.viewmodel.ExtraFaceSwapVM
import app.viewmodel.StickerVM
import photoeditor.backgrounderaser.cutandpastephotos.R

class PreviewFragment : BaseFragment<NestedScrollBinding, ExtraFaceSwapVM>(), View.OnClickListener {

    private var imagePath: String = ""
    var startPosition: Int = 0

    private val stickerViewModel by activityViewModels<StickerVM>()

    companion object {
        val PLACEHOLDER_PATH: String = AppUtils.decodeText("", "")
        val ARG_KEY_PATH: String = AppUtils.decodeText("", "")
        val ARG_KEY_POSITION: String = AppUtils.decodeText("", "")

        init {
            // The decoded value is not used.
            AppUtils.decodeText("", "")
        }
    }

    override fun getLogTag(): String {
        return AppUtils.decodeText("", "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            imagePath = it.getString(ARG_KEY_PATH, "")
            startPosition = it.getInt(ARG_KEY_POSITION, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.progressBar.setViewGone(false)
        viewBinding.linearLayout.setViewGone(!(imagePath.equals(PLACEHOLDER_PATH)))
        viewBinding.firstImage.setOnClickListener(this)

        // Observe data from StickerVM
        // (an observer object per page: a lambda capturing nothing is one shared object, which LiveData refuses for a second page)
        stickerViewModel.stickerList.observe(viewLifecycleOwner, object : androidx.lifecycle.Observer<List<app.bean.StickerBean>> { override fun onChanged(pairs: List<app.bean.StickerBean>) {
            app.dispatch2.FunctionDispatcher(this@PreviewFragment, 6)(pairs)
        } })
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iz) {
            val activity = requireActivity() as BaseActivity
            Checks.handleBack(activity)

            stickerViewModel.unzipProgress.setValue(-1)
        }
    }

    override fun createBinding() = NestedScrollBinding.inflate(layoutInflater)

    val viewBinding get() = binding

    override fun createViewModelLazy(): Lazy<ExtraFaceSwapVM> {
        return viewModels<ExtraFaceSwapVM>()
    }

    class DrawableLoadListener(private val fragment: PreviewFragment) : com.bumptech.glide.request.RequestListener<Drawable> {
        override fun onLoadFailed(e: com.bumptech.glide.load.engine.GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>, isFirstResource: Boolean): Boolean {
            fragment.viewBinding.progressBar.setViewGone(true)
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: com.bumptech.glide.request.target.Target<Drawable>?, dataSource: com.bumptech.glide.load.DataSource, isFirstResource: Boolean): Boolean {
            fragment.viewBinding.progressBar.setViewGone(true)
            return false
        }
    }
}

val NestedScrollBinding.firstImage get() = ivBack
val NestedScrollBinding.linearLayout get() = llTopBar
val NestedScrollBinding.progressBar get() = progressLoad
