package app.cutout

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.adapter.TemplateSectionAdapter
import app.bean.FaceSwapData
import app.bean.FaceSwapModelData
import app.viewmodel.FaceSwapViewModel
import app.viewmodel.MainViewModel
import photoeditor.backgrounderaser.cutandpastephotos.databinding.FragmentMainFaceSwapBinding

/** Home's face-swap tab: the groups of face_swap_models.json, each a row of models. */
class PhotoListFragment : BaseFragment<FragmentMainFaceSwapBinding, MainViewModel>() {
    val viewModel2: FaceSwapViewModel by viewModels()

    /** Three empty groups show until the models are read. */
    val adapter: Lazy<TemplateSectionAdapter> = lazy {
        TemplateSectionAdapter(host).apply { replaceItems(List(3) { FaceSwapData() }) }
    }

    /** The model the user picked last, passed on to the photo chooser. */
    var selectedItem: FaceSwapModelData? = null

    override fun getLogTag(): String = "PhotoListFragment"

    override fun createBinding() = FragmentMainFaceSwapBinding.inflate(layoutInflater)

    override fun createViewModelLazy(): Lazy<MainViewModel> = activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerFaceSwap.adapter = adapter.value.also { it.listener = FaceSwapClickListener(this) }
        viewModel2.modelsLiveData.observe(viewLifecycleOwner) { adapter.value.replaceItems(it.faceSwapDataList) }
        viewModel2.getFaceModelData()
    }
}
