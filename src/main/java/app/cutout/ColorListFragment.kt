package app.cutout

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.bean.TemplateModel
import app.bean.TemplateModelBean
import photoeditor.backgrounderaser.cutandpastephotos.databinding.FragmentTemplateBinding as FrameRecyclerTwoBinding
import app.util2.AppUtils
import app.viewmodel.TemplateVM

class ColorListFragment : BaseFragment<FrameRecyclerTwoBinding, TemplateVM>() {

    var position: Int = 0
    var categoryName: String = ""
    var selectedBean: TemplateModel? = null
    var categoryKey: String = ""
    val adapter by lazy {
        ImageItemDelegate(requireActivity())
    }

    override fun getLogTag(): String {
        return AppUtils.decodeText("","")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt(AppUtils.decodeText("",""), 0)
            categoryName = it.getString(AppUtils.decodeText("","")).orEmpty()
            categoryKey = it.getString(AppUtils.decodeText("","")).orEmpty()
        }
    }

    override fun onResume() {
        super.onResume()
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerView.adapter = adapter.apply {
            listener = TemplateClickListener(this@ColorListFragment)
        }

        viewModel.templateList.observe(viewLifecycleOwner) { templates -> handleTemplates(templates) }
    }


    override fun createViewModelLazy(): Lazy<TemplateVM> {
        return activityViewModels<TemplateVM>()
    }

    override fun createBinding() = FrameRecyclerTwoBinding.inflate(layoutInflater)

    val viewBinding get() = binding

    fun handleTemplates(list: List<TemplateModel> ) {
        adapter.submitList2(list)
    }

    /** Shows the templates of this page's style, the position-th of the bean. */
    fun handleTemplates(bean: TemplateModelBean) = handleTemplates(bean.templateModelStyleList.getOrNull(position)?.items ?: emptyList())
}

private val FrameRecyclerTwoBinding.recyclerView get() = recyclerTemplate
