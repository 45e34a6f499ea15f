package app.database3

import android.database.sqlite.SQLiteStatement
import sqlite.Transaction

internal class SQLiteStatementWrapper(
    val statement: SQLiteStatement
) : SQLiteProgramWrapper(statement),
    Transaction {

    override fun execute() {
        statement.execute()
    }

    override fun executeUpdateDelete() = statement.executeUpdateDelete()

    override fun executeInsert() = statement.executeInsert()
}
