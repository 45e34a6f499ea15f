package app.background

import androidx.sqlite.SQLiteConnection
import app.datastore.PhotoItem

/**
 * 按 kind 区分的回调：
 * 其他 - 将媒体记录写入 face_media 表
 */
class MediaUpsertFunction(val kind: Int, val target: Any?, val extra: Any?) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? {
        when (kind) {
            else -> {
                val connection = param as SQLiteConnection
                val item = extra as PhotoItem
                connection.prepare("INSERT OR REPLACE INTO `face_media` (`uriStr`,`path`,`date_modified`) VALUES (?,?,?)").use { stmt ->
                    stmt.bindText(1, item.name)
                    stmt.bindText(2, item.path)
                    stmt.bindLong(3, item.dateAdded)
                    stmt.step()
                }
                return Unit
            }
        }
    }
}
