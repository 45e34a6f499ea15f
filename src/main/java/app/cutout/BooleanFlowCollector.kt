package app.cutout

import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowCollector(private val cutout: ImageCutoutFragment) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            cutout.savePending = value
            cutout.setSaveIconVisibility(value)
        }
    }
