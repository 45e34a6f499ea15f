package app.database3

import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.util.Log
import android.util.Pair
import java.io.IOException
import sqlite.SupportDatabase

internal class CorruptionHandler(
    val callback: SupportDatabase.Callback,
    val openCallback: FrameworkOpenHelper.DefaultCallback
) : DatabaseErrorHandler {

    override fun onCorruption(dbObj: SQLiteDatabase) {
        val db = FrameworkOpenHelper.OpenHelper.ConnectionWrapper.wrap(openCallback, dbObj)
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + db.database.path)
        val fullPath = db.database
        if (!fullPath.isOpen) {
            val path = fullPath.path ?: return
            SupportDatabase.Callback.deleteDatabaseFile(path)
            return
        }

        var attachedDbs: List<Pair<String, String>>? = null
        try {
            try {
                attachedDbs = fullPath.attachedDbs
            } catch (e: SQLiteException) {
            }
            try {
                db.close()
            }catch (io:IOException){

            }

        } finally {
            if (attachedDbs != null) {
                for (p in attachedDbs) {
                    SupportDatabase.Callback.deleteDatabaseFile(p.second)
                }
            } else {
                val path2 = fullPath.path
                if (path2 != null) {
                    SupportDatabase.Callback.deleteDatabaseFile(path2)
                }
            }
        }
    }
}
