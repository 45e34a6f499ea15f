package app.cutout

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import photoeditor.backgrounderaser.cutandpastephotos.databinding.FragmentBottomDialogBinding as FrameContainerBinding
import app.ads.callbacks.addBackPressedCallback
import photoeditor.backgrounderaser.cutandpastephotos.R
import app.viewmodel.ExtraFaceSwapVM

class OverlayPanelFragment : BaseFragment<FrameContainerBinding, ExtraFaceSwapVM>(), View.OnClickListener {
    var marginLeft = 0
    private var marginTop = 0
    var marginRight = 0
    var marginBottom = 0
    var listener: OverlayListener? = null
    val contentView: View by lazy { layoutInflater.inflate(requireArguments().getInt(app.util2.AppUtils.decodeText("", "")), null) }
    private val firstButton: View? by lazy { contentView.findViewById(requireArguments().getInt(app.util2.AppUtils.decodeText("", ""))) }
    private val secondButton: View? by lazy { contentView.findViewById(requireArguments().getInt(app.util2.AppUtils.decodeText("", ""))) }
    private val thirdButton: View? by lazy { contentView.findViewById(requireArguments().getInt(app.util2.AppUtils.decodeText("", ""))) }
    /** The id of the panel's first button, from the arguments. */
    val rootId: Int get() = requireArguments().getInt(app.util2.AppUtils.decodeText("", ""))
    private var gravity = Gravity.BOTTOM
    private var cancelable = true

    override fun getLogTag(): String {
        return app.util2.AppUtils.decodeText("", "")
    }

    override fun onClick(v: View) {
        when (v) {
            firstButton -> listener?.attachOverlay(contentView, binding.root)
            secondButton -> listener?.hideOverlay(contentView, binding.root)
            thirdButton -> listener?.showOverlay(contentView, binding.root)
            binding.root -> {
                if (!cancelable) return
                listener?.showOverlay(contentView, binding.root)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            marginLeft = getInt(app.util2.AppUtils.decodeText("", ""))
            marginTop = getInt(app.util2.AppUtils.decodeText("", ""))
            marginRight = getInt(app.util2.AppUtils.decodeText("", ""))
            marginBottom = getInt(app.util2.AppUtils.decodeText("", ""))
            cancelable = getBoolean(app.util2.AppUtils.decodeText("", ""))
            gravity = getInt(app.util2.AppUtils.decodeText("", ""), Gravity.BOTTOM)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentView.parent?.let { (it as ViewGroup).removeView(contentView) }
        binding.root.addView(contentView)
        binding.root.startAnimation(AnimationUtils.loadAnimation(appContext, R.anim.anim_fade_in))
        addBackPressedCallback(requireActivity(), viewLifecycleOwner) {
            if (cancelable) listener?.showOverlay(contentView, binding.root)
        }
        contentView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            this.gravity = this@OverlayPanelFragment.gravity
            if (this@OverlayPanelFragment.gravity == Gravity.CENTER) {
                this.marginEnd = resources.getDimension(R.dimen.dp_16).toInt()
                this.marginStart = resources.getDimension(R.dimen.dp_16).toInt()
            }
        }
        listener?.removeOverlay(contentView)
        firstButton?.setOnClickListener(this)
        secondButton?.setOnClickListener(this)
        thirdButton?.setOnClickListener(this)
        binding.root.setOnClickListener(this)
    }


    override fun createBinding(): FrameContainerBinding {
        return FrameContainerBinding.inflate(layoutInflater)
    }

    override fun createViewModelLazy() = viewModels<ExtraFaceSwapVM>()
}
