package app.checkpro

/**
 * Subscription state decoded from the CheckPro server's reply (see
 * [CheckProManager.checkFromServer]).
 */
data class ProStatus(
    /** True when the state is ACTIVE, IN_GRACE_PERIOD, CANCELED or missing and [expiryTimeMillis]
     *  lies in the future. */
    val active: Boolean,
    /** Expiry of the selected line item in ms; 0 if unknown. */
    val expiryTimeMillis: Long,
    /** Product ID of the selected line item, or empty. */
    val productId: String,
    /** Server-reported subscription state; null when absent or blank. */
    val subscriptionState: String?,
    /** True when the reply carries a `testPurchase` field. */
    val isTestPurchase: Boolean,
    /** Whether auto-renew is enabled for the selected line item. */
    val autoRenewing: Boolean,
    /** Full response string after server decryption. */
    val rawJson: String
)
