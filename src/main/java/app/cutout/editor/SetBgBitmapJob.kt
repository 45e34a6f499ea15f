/*
 * Sets the background bitmap of a PasteImageView from a PhotoItem, then sizes and centres the
 * drawing container around it. run first copies the undo, redo and save flags onto the view. It
 * then takes the background from one of three places: a cached bitmap matching the item, an entry
 * moved between the view's undoKeys and redoKeys stacks, or a newly built bitmap whose kind
 * depends on the item's height field. The resulting bitmap's aspect ratio sets
 * containerCanvasRectF and the handle point, and a redraw is then posted.
 */
package app.cutout.editor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import app.ads.callbacks.BitmapCache
import app.ads.callbacks.ImageUtils
import app.background2.GradientCatalog
import app.datastore.PhotoItem
import app.util3.UriUtils
import gradient.GradientOrientations
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.editorview.PasteImageView
import app.background2.GradientBackground as PatternGradientModel

internal class SetBgBitmapJob(
    private val view: PasteImageView,
    private val mediaInfo: PhotoItem,
    private val changeBg: Boolean,
    private val redoChangeBg: Boolean,
    private val undoChangeBg: Boolean,
    private val needSaveState: Boolean,
    private val fromCache: Boolean
) {


    fun run() {
        // This is set before any branch, so the cached and undo or redo paths also carry it; the
        // same path value selects the tiled transparent image further down.
        view.isCheckBitmapColorSpace = mediaInfo.path == "#00000000"
        view.changeBg = changeBg
        view.redoChangeBg = redoChangeBg
        view.undoChangeBg = undoChangeBg
        view.itemNeedSaveState = needSaveState
        // Holds the aspect ratio of the background being replaced, or 0 when there is no valid
        // one. For example, a 1080x1920 bitmap gives 0.5625. It serves as a fallback ratio for new
        // gradient and colour bitmaps.
        var ratio = 0f
        if (ImageUtils.isValidBitmap(view.bgBitmap)) {
            ratio =
                (view.bgBitmap?.width?.toFloat() ?: 1.0f) / (view.bgBitmap?.height?.toFloat() ?: 1.0f)
        }

        view.bgMediaFileInfo = mediaInfo

        // When height is 2, ref is the raw path string, later decoded as an asset. Otherwise ref
        // is the display URI, or the path parsed as a Uri when there is none; the elvis applies
        // only to the else branch.
        val ref: Any? =
            if (mediaInfo.height == 2) mediaInfo.path else mediaInfo.getDisplayUri()
                ?: Uri.parse(
                    mediaInfo.path
                )


        // Dropping the crop filter here keeps the build branch below from reapplying the old crop
        // to a new background.
        if (changeBg) {
            view.cropFilter = null
        }

        // The cache path loads the newest undo key as a mutable ARGB_8888 copy, but only when that
        // key contains the item's URI or path, and then returns without any layout. When nothing
        // matches, it falls through to the layout code with the current bgBitmap.
        if (fromCache) {
            val uri = mediaInfo.getDisplayUri()?.toString() ?: mediaInfo.path
            val pair = view.undoKeys.lastOrNull()
            if (pair != null && pair.isNotEmpty()) {
                // The match is a case-sensitive substring test, so the cache key must embed the
                // item's URI or path.
                if (pair.contains(uri, false)) {
                    view.bgBitmap =
                        BitmapCache.loadBitmap(view.context, pair)
                            ?.copy(Bitmap.Config.ARGB_8888, true)
                    // The cached background keeps the current layout
                    return
                }
            }


        } else {

            val ng = mediaInfo.getDisplayUri()?.toString() ?: mediaInfo.path

            when {
                // Undo pops the key for the current state and peeks at the new top. When that top
                // matches the item, its background and the foreground stored under the same key
                // with a _fore suffix are restored, and the popped key moves to redoKeys.
                undoChangeBg -> {
                    val head = view.undoKeys.removeLastOrNull() as String
                    val pair = view.undoKeys.lastOrNull()
                    if (pair != null && pair.isNotEmpty()) {
                        if (pair.contains(ng, false)) {

                            view.bgBitmap =
                                BitmapCache.loadBitmap(view.context, pair)?.copy(
                                    Bitmap.Config.ARGB_8888,
                                    true
                                )
                            // Pushing the popped key onto the redo stack lets a later redo bring
                            // that state back.
                            val reverseList = view.redoKeys
                            reverseList.add(head)
                            view.foregroundBitmap =
                                BitmapCache.loadBitmap(view.context, "${pair}_fore")
                                    ?.copy(Bitmap.Config.ARGB_8888, true)

                        }
                    }
                }
                redoChangeBg -> {
                    // Redo pops the top redo key and, when it matches the item, loads that
                    // background and foreground and pushes the key back onto undoKeys.
                    val head = view.redoKeys.removeLastOrNull() as String?
                    if (head != null && head.isNotEmpty() && head.contains(ng, false)) {

                        view.bgBitmap =
                            BitmapCache.loadBitmap(view.context, head)?.copy(Bitmap.Config.ARGB_8888, true)

                        view.undoKeys.add(head)

                        view.foregroundBitmap =
                            BitmapCache.loadBitmap(view.context, "${head}_fore")
                                ?.copy(Bitmap.Config.ARGB_8888, true)

                    }
                }
                else -> {
                    // The bounce flag is cleared for every newly built background; only the solid
                    // colour branch can set it again.
                    view.isBounceImage = false
                    // Sources are tried in this order: the crop filter applied to the existing
                    // background, then the loader for height 6. Heights other than 7 and 11 use a
                    // gradient (height 8), a decoded URI or an asset. Heights 7 and 11 use tiled
                    // transparency or a solid colour.
                    val bitmap: Bitmap? = if (view.cropFilter != null && ImageUtils.isValidBitmap(
                            view.bgBitmap
                        )
                    ) {

                        if (ImageUtils.isValidBitmap(view.foregroundBitmap)) {
                            // The foreground is cropped with the same filter so that both layers
                            // stay aligned.
                            view.foregroundBitmap = view.cropFilter?.process(view.foregroundBitmap)
                        }

                        view.cropFilter?.process(view.bgBitmap)
                    } else if (view.bgMediaFileInfo.height == 6) {
                        PasteImageView.getBackgroundLoader(view).loadBackground(
                            view.context,
                            view.viewWidth,
                            view.viewHeight,
                            view.bgMediaFileInfo.path
                        )

                    } else if (view.bgMediaFileInfo.height != 7 && view.bgMediaFileInfo.height != 11) {
                        if (view.bgMediaFileInfo.height == 8) {

                            val viewWidth = view.viewWidth
                            val viewHeight = view.viewHeight
                            // The target aspect is rotation divided by flipState when both are
                            // nonzero, otherwise the previous background's ratio, otherwise the
                            // view's own ratio. For example, rotation 3 and flipState 4 give 0.75.
                            val ratio = if (view.bgMediaFileInfo.rotation != 0 && view.bgMediaFileInfo.flipState != 0) {
                                view.bgMediaFileInfo.rotation.toFloat() / view.bgMediaFileInfo.flipState
                            } else if (ratio == 0.0f) {
                                view.viewWidth.toFloat() / view.viewHeight
                            } else ratio

                            // Fits the ratio inside the view. For a 1080x1920 view (0.5625) and a
                            // ratio of 0.75, the ratio is wider, so the size is 1080 by 1080/0.75,
                            // which is 1440.
                            val pair = if (ratio > viewWidth.toFloat() / viewHeight.toFloat()) {
                                Pair(viewWidth, (viewWidth.toFloat() / ratio).toInt())
                            } else {
                                Pair((viewHeight.toFloat() * ratio).toInt(), viewHeight)
                            }

                            try {
                                // The item's orientation field indexes the gradient catalogue; an
                                // out-of-range index or a failed cast ends in the catch below.
                                val gradBg =
                                    GradientCatalog.GRADIENTS[view.bgMediaFileInfo.orientation] as PatternGradientModel
                                val preset = GradientOrientations.toOrientation(gradBg.orientation)

                                GradientOrientations.createBitmap(
                                    preset, gradBg.colors, pair.first, pair.second
                                )
                            } catch (e: OutOfMemoryError) {
                                e.printStackTrace()
                                null
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        } else if (ref is Uri) {

                            // The URI branch also decodes the file at the item's label into the
                            // foreground, sampled to the view size.
                            view.foregroundBitmap = ImageUtils.decodeSampledBitmap(
                                view.context,
                                view.viewWidth,
                                view.viewHeight,
                                UriUtils.fromPath(view.bgMediaFileInfo.label),
                                Bitmap.Config.ARGB_8888,
                                false
                            )

                            ImageUtils.decodeSampledBitmap(
                                view.context,
                                view.viewWidth,
                                view.viewHeight,
                                ref,
                                Bitmap.Config.ARGB_8888,
                                false
                            )

                        } else {
                            // This branch is reached only when ref is a String, which happens when
                            // height is 2.
                            ImageUtils.decodeAssetBitmap(
                                view.context,
                                view.viewWidth,
                                view.viewHeight,
                                ref as String
                            )

                        }
                    } else {
                        // isBounceImage becomes true only for the exact path "#ffffff".
                        view.isBounceImage = view.bgMediaFileInfo.path.equals(
                            "#ffffff"
                        )

                        val viewWidth2 = view.viewWidth
                        val viewHeight2 = view.viewHeight
                        // This size calculation repeats the gradient branch: the same ratio
                        // fallback, then a fit inside the view.
                        val ratio2 =
                            if (view.bgMediaFileInfo.rotation != 0 && view.bgMediaFileInfo.flipState != 0) {
                                view.bgMediaFileInfo.rotation.toFloat() / view.bgMediaFileInfo.flipState
                            } else if (ratio == 0.0f) {
                                view.viewWidth.toFloat() / view.viewHeight
                            } else ratio

                        val pair2 =
                            if (ratio2 > viewWidth2.toFloat() / viewHeight2.toFloat()) {
                                Pair(viewWidth2, (viewWidth2.toFloat() / ratio2).toInt())
                            } else {
                                Pair((viewHeight2.toFloat() * ratio2).toInt(), viewHeight2)
                            }

                        if (view.bgMediaFileInfo.path == "#00000000") {
                            view.isCheckBitmapColorSpace = true
                            // The transparent mipmap is tiled to fill the fitted size.
                            ImageUtils.createTiledBitmap(
                                view.context,
                                R.mipmap.img_transparent,
                                pair2.first,
                                pair2.second
                            )
                        } else {
                            try {
                                val 복 = pair2.first
                                val segment = pair2.second
                                // The path is parsed as a colour; an unparsable string throws, and
                                // the catch below turns that into a null bitmap.
                                Bitmap.createBitmap(
                                    복,
                                    segment,
                                    Bitmap.Config.ARGB_8888
                                ).also { bitmap ->
                                    Canvas(bitmap).drawColor(
                                        Color.parseColor(
                                            view.bgMediaFileInfo.path
                                        )
                                    )
                                }
                            } catch (e: OutOfMemoryError) {
                                e.printStackTrace()
                                null
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        }
                    }

                    // A null result clears bgBitmap; the layout below then works with a ratio of
                    // 0.
                    view.bgBitmap = bitmap
                }
            }
        }

        val viewRatio = view.viewWidth.toFloat() / view.viewHeight
        // The ratio is width over height, and 0 when there is no bitmap, because the height
        // defaults to 1.
        val orgRatio = (view.bgBitmap?.width?.toFloat() ?: 0f) / (view.bgBitmap?.height ?: 1).toFloat()
        view.orgRatio = orgRatio

        val containerWidth: Float
        val containerHeight: Float

        // A background wider than the view, relative to its height, fills the view's width;
        // otherwise it fills the height. For example, a 1080x1920 view with a square bitmap gives
        // a 1080x1080 container. With no bitmap, the width comes out as 0.
        if (viewRatio <= orgRatio) {
            view.bgBitmap?.width
            containerWidth = view.viewWidth.toFloat()
            containerHeight = containerWidth / orgRatio
        } else {
            view.bgBitmap?.height
            containerHeight = view.viewHeight.toFloat()
            containerWidth = orgRatio * containerHeight
        }

        view.containerCanvasRectF.setEmpty()
        view.containerCanvasRectF.set(0.0f, 0.0f, containerWidth, containerHeight)
        // Centres the container. The view sizes are integer-halved first, so the square example is
        // offset 420 pixels from the top.
        view.containerCanvasRectF.offset(
            (view.viewWidth / 2).toFloat() - (containerWidth / 2.0f),
            (view.viewHeight / 2).toFloat() - (containerHeight / 2.0f)
        )

        // Puts the handle 70% of the way across and down the container; the square example gives
        // (756, 1176).
        PasteImageView.getHandlePoint(view).set(
            ((view.viewWidth / 2).toFloat() - (containerWidth / 2.0f)) + (containerWidth * 0.7f),
            ((view.viewHeight / 2).toFloat() - (containerHeight / 2.0f)) + (containerHeight * 0.7f)
        )

        // postInvalidate is used because it can be called from a thread other than the UI thread.
        view.postInvalidate()
    }

}
