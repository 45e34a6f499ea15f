package app.datastore

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.text.StringUtils2
import app.util2.AppUtils
import app.util3.UriUtils

class PhotoItem() : Parcelable {

    @JvmField var orientation: Int = -1
    @JvmField var rotation: Int = 0
    @JvmField var flipState: Int = 0
    @JvmField var uri: Uri? = null
    @JvmField var name: String = ""
    @JvmField var path: String = ""
    @JvmField var label: String = ""
    @JvmField var mimeType: String? = null
    @JvmField var width: Int = -1
    @JvmField var height: Int = 0
    @JvmField var dateAdded: Long = 0
    @JvmField var thumbnail: String? = null
    @JvmField var index: Int = 0

    /** The media store uri a face-album record keeps in name. */
    val mediaId: String
        get() = name

    // 主要构造
    constructor(uri: Uri?, path: String, height: Int) : this() {
        this.uri = uri
        this.path = path
        this.height = height
    }

    // 拷贝构造
    constructor(other: PhotoItem) : this() {
        AppUtils.decodeText("", "")
        orientation = other.orientation
        rotation = other.rotation
        flipState = other.flipState
        uri = other.uri
        name = other.name
        path = other.path
        label = other.label
        mimeType = other.mimeType
        width = other.width
        height = other.height
        dateAdded = other.dateAdded
        thumbnail = other.thumbnail
        val i = other.index
        if (i < 0) {
            index = 0
        } else {
            index = i
        }
    }

    // Parcel 反序列化
    private constructor(`in`: Parcel) : this() {
        uri = `in`.readParcelable(this::class.java.classLoader)
        name = `in`.readString().orEmpty()
        path = `in`.readString().orEmpty()
        label = `in`.readString().orEmpty()
        mimeType = `in`.readString()
        width = `in`.readInt()
        height = `in`.readInt()
        dateAdded = `in`.readLong()
        thumbnail = `in`.readString()
        val idx = `in`.readInt()
        if (idx < 0) {
            index = 0
        } else {
            index = idx
        }
        orientation = `in`.readInt()
        rotation = `in`.readInt()
        flipState = `in`.readInt()
    }

    fun getUri(): Uri? {
        var u = uri
        if (u == null) {
            u = if (!StringUtils2.isNullOrEmpty(path)) {
                UriUtils.fromPath(path)
            } else {
                null
            }
        }
        return u
    }

    fun getDisplayUri(): Uri? {
        return if (!StringUtils2.isNullOrEmpty(path)) {
            UriUtils.fromPath(path)
        } else {
            uri
        }
    }

    fun setPath(path: String) {
        this.path = path
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (other is PhotoItem) {
            val selfUri = uri
            val otherUri = other.uri
            if (selfUri != null && otherUri != null &&
                TextUtils.equals(selfUri.toString(), otherUri.toString()) ||
                name.isNotEmpty() && other.name == name ||
                path.isNotEmpty() && TextUtils.equals(path, other.path)
            ) {
                return height == other.height
            }
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return height
    }

    override fun toString(): String {
        return uri?.toString().orEmpty()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
        dest.writeString(name)
        dest.writeString(path)
        dest.writeString(label)
        dest.writeString(mimeType)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeLong(dateAdded)
        dest.writeString(thumbnail)
        dest.writeInt(index)
        dest.writeInt(orientation)
        dest.writeInt(rotation)
        dest.writeInt(flipState)
    }

    companion object {
        init {
            AppUtils.decodeText("", "")
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PhotoItem> =
            object : Parcelable.Creator<PhotoItem> {
                override fun createFromParcel(source: Parcel): PhotoItem {
                    AppUtils.decodeText("", "")
                    return PhotoItem(source)
                }

                override fun newArray(size: Int): Array<PhotoItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
