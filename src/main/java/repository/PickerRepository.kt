/*
 * Scans MediaStore images on the IO dispatcher and groups them into albums keyed by each file's
 * parent directory. Every accepted image goes into its folder's album and into a shared list that
 * becomes the "Recent" album. Folders are sorted with FolderComparator. Albums whose last path
 * segment is "Recent", "Photo cut" or "Photo paste" are moved to the front, and a "Portraits"
 * album backed by the singleton's portraits list is inserted at index 1. The result is stored in
 * folders before it is emitted, so preload only has to collect the flow to fill that field.
 */
package repository

import android.content.ContentUris
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LifecycleCoroutineScope
import app.ads.callbacks.ConfigUtils
import app.datastore.ImageFormats
import app.datastore.PhotoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import java.io.File

class PickerRepository {

	/**
	 * The flow is cold, so each collection reruns the whole query and replaces folders.
	 */
	val folderFlow: Flow<List<FacePicture>> =
		flow {

			val context = ConfigUtils.getContext()

			val list = ArrayList<FacePicture>()

			val portraitsList = ArrayList<PhotoItem>()

			val cutoutList = ArrayList<PhotoItem>()

			val hasCamera = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

			// Only add camera items if device supports camera
			if (hasCamera) {
				// This list later becomes the "Recent" album, so the camera entry leads it and
				// every accepted image follows it.
				portraitsList.add(
					PhotoItem(
						Uri.parse("MEDIA_CAMERA_PATH"),
						"MEDIA_CAMERA_PATH",
						3
					)
				)
			}
			// Only these mime types are kept; the query itself excludes only GIFs and files under
			// 10 bytes.
			val storagePathArray: MutableList<String> = ArrayList(ImageFormats.supportedMimeTypes)
			val filterPath = ""
			if (!TextUtils.isEmpty(filterPath)) {
				if (filterPath.contains(",")) {
					val arr = filterPath.split(",").toTypedArray()
					for (i in arr.indices) {
						if (!storagePathArray.contains(arr[i].trim { it <= ' ' }))
							storagePathArray.add(arr[i].trim { it <= ' ' })
					}
				} else {
					storagePathArray.add(filterPath.trim { it <= ' ' })
				}
			}

			val contentResolver = context.contentResolver
			val minSizeBytes = 10L
			val selectMineType = "image/gif"
			val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
			val projection = arrayOf(
				MediaStore.Images.Media.DATA,
				MediaStore.Images.Media.DATE_MODIFIED,
				MediaStore.Images.Media.SIZE,
				MediaStore.Images.Media._ID,
				MediaStore.Images.Media.MIME_TYPE
			)

			// With the arguments below, this reads size >= 10 AND mime_type != image/gif.
			val selection = MediaStore.Images.Media.SIZE + " >= ?" + " AND " + MediaStore.Images.Media.MIME_TYPE + " != ?"

			val selectionArgs = arrayOf(
				minSizeBytes.toString(),
				selectMineType
			)

			// Newest first, so every album and Recent are filled in descending modification time.
			val sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " DESC"

			var query: Cursor? = null
			try {
				query = contentResolver.query(
					collection, projection, selection,
					selectionArgs, sortOrder
				)

				if (query != null) {
					val count = query.count
					val pathCol: Int = query.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
					val idCol: Int = query.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
					val timeCol: Int = query.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)
					val mineTypCol: Int = query.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)
					while (query.moveToNext()) {
						val dateAdded = query.getLong(timeCol)

						val mineTyp = query.getString(mineTypCol)
						val id = query.getLong(idCol)
						val contentUri = ContentUris.withAppendedId(
							MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
							id
						)

						val path = query.getString(pathCol) ?: continue

						if (!storagePathArray.contains(mineTyp)) {
							continue
						}
						val file = File(path)
						val fileParentPath = file.parent ?: continue

						// For small libraries, skip entries whose file no longer exists
						if (count <= 1000 && !file.exists()) continue
						val item = PhotoItem(contentUri, path, 0)
						item.dateAdded = dateAdded

						item.thumbnail = file.parent

						// Linear search by full parent path; /sdcard/DCIM/Camera/a.jpg and
						// /sdcard/DCIM/Camera/b.jpg land in one album.
						var folder = list.firstOrNull { it.name == fileParentPath }
						if (folder == null) {
							// First item is the camera
							val portraitsList = ArrayList<PhotoItem>()
							if (hasCamera) {
								portraitsList.add(
									PhotoItem(
										Uri.parse("MEDIA_CAMERA_PATH"),
										"MEDIA_CAMERA_PATH",
										3
									)
								)
							}
							portraitsList.add(item)
							folder = FacePicture(fileParentPath, portraitsList)
							list.add(folder)
						} else {
							folder.pictures.add(item)
						}
						// Refers to the outer list, which collects every accepted image for
						// Recent.
						portraitsList.add(item)
					}

					if (list.size > 1) {
						list.sortWith(FolderComparator())
					}

					// Display recent item
					list.add(0, FacePicture("Recent", portraitsList))

					// Move all custom suggestions onto the top
					val toMove: MutableList<FacePicture> = ArrayList()

					for (folder in list) {
						val name = folder.name
						// Only the last segment is compared, so /sdcard/Pictures/Photo cut matches
						// "Photo cut".
						val nameSplit = if (name.contains("/")) {
							val split = name.split("/")
							split[split.size - 1]
						} else {
							name
						}
						if (nameSplit == "Recent" || nameSplit == "Photo cut" || nameSplit == "Photo paste") {
							toMove.add(folder)
						}
					}
					for (folder in toMove) {
						list.remove(folder)
					}
					// Moved albums keep their relative order, so Recent, which sat at index 0,
					// stays first.
					list.addAll(0, toMove)
					// The "Portraits" album shares the repository's portraits list, led by the camera entry
					val cameraItems = ArrayList<PhotoItem>()
					if (hasCamera) {
						cameraItems.add(
							PhotoItem(
								Uri.parse("MEDIA_CAMERA_PATH"),
								"MEDIA_CAMERA_PATH",
								3
							)
						)
					}
					val portraitItems = getInstance().portraits
					val facePicture = FacePicture("Portraits", portraitItems)
					// Because portraits outlives each collection, this check keeps repeated runs
					// from prepending the camera entry again.
					if (!portraitItems.containsAll(cameraItems)) {
						portraitItems.addAll(0, cameraItems)
					}
					// Index 1 places Portraits directly after the first front album, normally
					// Recent.
					list.add(1, facePicture)
				}
			} catch (e: Exception) {
				e.printStackTrace()
				Log.e("PhotoFileScanner", Log.getStackTraceString(e))
			} finally {
				query?.close()
			}
			this@PickerRepository.folders = list
			emit(list)
		}
			.flowOn(Dispatchers.IO)

	var folders = ArrayList<FacePicture>()

	val portraits = ArrayList<PhotoItem>()

	val cutoutItems = ArrayList<PhotoItem>()



	/**
	 * The emitted list is discarded; collecting is done only for the assignment to folders.
	 */
	fun preload(lifecycleOwner: LifecycleCoroutineScope) {
		lifecycleOwner.launch {
			folderFlow.collect()
		}
	}


	companion object {

		val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PickerRepository() }

		fun getInstance(): PickerRepository = instanceLazy.value
	}
}
