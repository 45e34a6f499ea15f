package app.event

// region ---- 公开数据类 (可被外部访问) ----
data class EventMetadata(
    val sessionId: String,
    val timestamp: Long,
    val additionalCustomKeys: Map<String, String>
)
