package app.cutout.editor

import android.os.Bundle

/** A step of the paste editor's undo history; before is the canvas state the step goes back to. */
abstract class HistoryEvent {
    var before: HistorySnapshot? = null
}

/** The canvas state at one moment, as the Bundle the canvas saved. */
class HistorySnapshot(val state: Bundle)

/** The canvas went from before to after; type tells what changed. */
class HistoryChangeEvent(before: HistorySnapshot, val after: HistorySnapshot, val type: Int) : HistoryEvent() {
    init {
        this.before = before
    }
}

/** The layer at index changed; changed tells whether its picture did. */
class ItemChangedEvent(val index: ItemIndex, val changed: Boolean) : HistoryEvent()

/** The position of a layer in ItemHolder; a reorder of the layers moves it with its layer. */
class ItemIndex(var index: Int)
