package app.cutout

import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityImagePasteBinding
import photoeditor.backgrounderaser.cutandpastephotos.editorview.PasteImageView
import photoeditor.backgrounderaser.cutandpastephotos.widget.SlideBottomPanel

// The paste screen's views under the names the photo picker reads them by.

/** The paste canvas. */
val ActivityImagePasteBinding.pasteImageView: PasteImageView get() = pasteImgView

/** The main slide panel, which holds the photo picker (R.id.slidePanel). */
val ActivityImagePasteBinding.slidePanelMain: SlideBottomPanel get() = root.findViewById(R.id.slidePanel)

/** The main slide panel, as the gallery's background cell reads it. */
val ActivityImagePasteBinding.bottomPanel: SlideBottomPanel get() = slidePanelMain

val SlideBottomPanel.isExpanded: Boolean get() = panelShowing

fun SlideBottomPanel.collapse() = animateClose()
