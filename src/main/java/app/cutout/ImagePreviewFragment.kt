package app.cutout

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import photoeditor.backgrounderaser.cutandpastephotos.databinding.FragmentImagePreviewBinding as PreviewBinding
import app.dispatch2.CallbackRouter
import app.dispatch2.MultiActionCallback
import app.dispatch2.ViewClickHandler
import app.security.SignatureVerifier as IntegrityGuard
import app.security.SignatureVerifier as TamperCheck
import app.util2.AppUtils
import app.viewmodel.BitmapViewModel
import app.viewmodel.ExtraFaceSwapVM
import java.util.Arrays

class ImagePreviewFragment : BaseFragment<PreviewBinding, ExtraFaceSwapVM>() {

    private val activityViewModel: BitmapViewModel by activityViewModels()

    override fun getLogTag(): String
        = AppUtils.decodeText("", "")

    override fun createBinding(): PreviewBinding = PreviewBinding.inflate(layoutInflater)

    override fun createViewModelLazy(): kotlin.Lazy<ExtraFaceSwapVM> = viewModels()

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val context = appContext
        IntegrityGuard.check(context)

        // Compares a slice of the app signature with the expected value; any mismatch or error fails.
        try {
            val signature = TamperCheck.signature(context).substring(2566, 2597)
            val actual = signature.toByteArray()
            val expected = "".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                val last = TamperCheck.random.nextInt(actual.size / 2)
                var index = 0
                while (index <= last && actual[index] == expected[index]) {
                    index++
                }
                val result = if (index > last) 134217728 else 16
                if ((result xor 0x8000000) != 0) {
                    TamperCheck.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                TamperCheck.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            TamperCheck.fail()
        }

        binding.icon.setOnClickListener(ViewClickHandler(this, 5))

        (activityViewModel.bitmapLiveData).observe(viewLifecycleOwner, SimpleObserver { MultiActionCallback(this, 6)(it) })
        (activityViewModel.pathLiveData).observe(viewLifecycleOwner, SimpleObserver { CallbackRouter(this, 3)(it) })
    }
}

internal val PreviewBinding.icon get() = ivClose
internal val PreviewBinding.previewView get() = preview
