package app.concurrent

import app.db.Transaction

public abstract class TransactionTemplate<T>(host: ControllerHost) : BaseController(
    host = host,
) {
    public fun runInTransaction(value: T) {
        val transaction = this@TransactionTemplate.beginTransaction()
        try {
            this.doInTransaction(transaction, value)
            transaction.setSuccessful()
        } finally {
            this@TransactionTemplate.finishTransaction(transaction)
        }
    }

    public abstract fun doInTransaction(transaction: Transaction, value: T)
}
