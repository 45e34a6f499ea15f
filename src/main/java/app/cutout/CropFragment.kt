package app.cutout

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ads.callbacks.setViewGone
import app.analytics.EventLogger
import app.bean.AnalyticsEvent
import photoeditor.backgrounderaser.cutandpastephotos.databinding.FragmentCropBinding as CropEditorBinding
import app.security.SignatureVerifier as PreparationHelper
import app.security.SignatureVerifier as SignatureCheck
import app.util2.AppUtils
import app.viewmodel.ExtraFaceSwapVM
import app.viewmodel.ImageChooseVM
import dialog.ControllerDialogFragment
import photoeditor.backgrounderaser.cutandpastephotos.MyApp
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.editorview.crop.CropEditorView
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView

class CropFragment() : BaseFragment<CropEditorBinding, ExtraFaceSwapVM>(),
    CropEditorView.CropAreaChangeListener,
    TextWatcher,
    OnEditorActionListener,
    View.OnClickListener {
    var dialog: ControllerDialogFragment? = null
    var widthInput: AppCompatEditText? = null
    var heightInput: AppCompatEditText? = null
    lateinit var ratioWarning: FontTextView
    var ratio: Float = 0.0f
    var ratioLocked: Boolean = false

    val imageChooseViewModel by activityViewModels<ImageChooseVM>()

    var widthText: String = AppUtils.decodeText("", "")
    var heightText: String = AppUtils.decodeText("", "")
    var trackingLabel: String = AppUtils.decodeText("", "")
    override fun afterTextChanged(s: Editable) {
        try {
            if (widthInput != null) {
                val text = widthInput!!.text
                if (text != null && text.isNotEmpty() && heightInput != null) {
                    val text2 = heightInput!!.text
                    if (text2 != null && text2.isNotEmpty()) {
                        if (widthInput?.text.toString().toFloat() != 0f && heightInput?.text.toString().toFloat() != 0f) {
                            val ratio = widthInput?.text.toString().toFloat() / heightInput?.text.toString().toFloat()
                            if (ratio >= 0.5 && ratio <= 2.0) {
                                ratioWarning.setViewGone(true)
                                return
                            }
                        }
                        ratioWarning.setViewGone(false)
                        return
                    }
                }
            }
            ratioWarning.setViewGone(true)
        } catch (e2: NumberFormatException) {
            ratioWarning.setViewGone( false)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun getLogTag(): String {
        return AppUtils.decodeText("", "")
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id != R.id.j4) {
            if (id == R.id.iv) {
                EventLogger.logEvent(
                    AnalyticsEvent.SavePhoto_Crop,
                    trackingLabel
                )
                imageChooseViewModel.loadingState.setValue(binding!!.crop.getCropFilter())
                requireActivity().onBackPressedDispatcher.onBackPressed()
                return
            }
            return
        }
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == 6) {
            if (v.id == R.id.ty_w) {
                val editable = heightInput?.text
                if (editable != null && !editable.isBlank()) {
                    widthInput?.hideKeyboard()
                    dialog?.dismiss()
                    return false
                }
                heightInput?.requestFocus()
            } else if (v.id == R.id.ty_h) {
                val editable = widthInput?.text
                if (editable == null || editable.isBlank()) {

                    widthInput?.requestFocus()
                } else {
                    widthInput?.hideKeyboard()
                    dialog?.dismiss()
                    return false
                }
            }
        }
        return true
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = appContext
        // Integrity check: a mismatch or any error aborts through SignatureCheck.fail()
        try {
            val signature = SignatureCheck.signatureOf(context).substring(1152, 1183)
            val actual = signature.toByteArray()
            val expected = "".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                val limit = SignatureCheck.random.nextInt(actual.size / 2)
                var index = 0
                var outcome = 0
                while (true) {
                    if (index > limit) {
                        outcome = 134217728
                        break
                    }
                    if (actual[index] != expected[index]) {
                        outcome = 16
                        break
                    }
                    index++
                }
                if ((outcome xor 0x8000000) != 0) {
                    SignatureCheck.fail()
                }
            } else if (!expected.contentEquals(actual)) {
                SignatureCheck.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureCheck.fail()
        }
        PreparationHelper.prepare(context)
        val myAppContext = MyApp.getAppContext()
        val identifier = myAppContext.resources.getIdentifier("status_bar_height", "dimen", "android")
        binding!!.rlTitle.setPadding(
            0,
            if (identifier > 0) myAppContext.resources.getDimensionPixelSize(identifier) else 0,
            0,
            0
        )
        binding!!.crop.setDrawingCacheEnabled(true)
        binding!!.crop.setOnCropAreaChangeListener(this)
        binding!!.ivClose.setOnClickListener(this)
        binding!!.ivApply.setOnClickListener(this)
        imageChooseViewModel.isSaving.observe(viewLifecycleOwner, { it: Boolean? ->
            if (it == true) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            Unit
        })
        imageChooseViewModel.saveFaceResult.observe(
            viewLifecycleOwner,
            { it ->
                if (it != null) {
                    ratio = it.width / it.height.toFloat()
                    binding!!.crop.setCropSize(it.width, it.height)
                    widthText = it.width.toString()
                    heightText = it.height.toString()
                    ratioLocked = true
                }
                Unit
            })

    }

    override fun createBinding(): CropEditorBinding = CropEditorBinding.inflate(layoutInflater)

    /** The crop area is read when Done is pressed, so a change needs no work here. */
    override fun onCropAreaChanged() {
    }

    /** Fits the crop area to the photo again, animated, once the ratio dialog is up. */
    fun startCropViewAnimator() = binding.crop.fitCropToBounds(binding.crop.mCropRect, true)

    override fun createViewModelLazy(): Lazy<ExtraFaceSwapVM> = viewModels<ExtraFaceSwapVM>()
}

private fun View.hideKeyboard() {
    val inputMethodManager = ContextCompat.getSystemService(MyApp.getAppContext(), InputMethodManager::class.java)
    inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
}

private val Pair<android.graphics.Bitmap, Float>.width get() = first.width
private val Pair<android.graphics.Bitmap, Float>.height get() = first.height

/** Sets the crop frame to the width:height ratio. */
internal fun CropEditorView.setCropSize(width: Number, height: Number) = setAspectRatio(width.toFloat(), height.toFloat())
