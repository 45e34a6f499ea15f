package app.datasource

import app.filestore.DataException
import app.filestore.DataSource

class FailingDataSource<T> : DataSource<T> {
    @Throws(DataException::class)
    override fun load(exception: DataException): T {
        throw exception
    }
}
