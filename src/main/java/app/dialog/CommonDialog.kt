package app.dialog

import app.viewmodel.BaseViewModel

/** The common dialog under the name some callers use: CommonDialog.show is BaseViewModel.show. */
typealias CommonDialog = BaseViewModel
