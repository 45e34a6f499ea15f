package ui

/** The activity type that ad helpers, adapters and dialogs take: AppCompatActivity under another name. */
typealias AppScope = androidx.appcompat.app.AppCompatActivity
