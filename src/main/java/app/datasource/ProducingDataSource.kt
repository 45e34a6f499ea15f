package app.datasource

import app.filestore.DataException
import app.filestore.DataSource
import java.io.IOException

class ProducingDataSource<T>(private val produceNewData: (DataException) -> T) : DataSource<T> {
    @Throws(IOException::class)
    override fun load(exception: DataException): T = produceNewData(exception)
}
