package app.cutout.anim

interface LayerSelectionListener {

    /** Called when user selects a layer item */
    fun onItemSelected(position: Int)

    /**
     * Reports a layer moving from one position to another.
     */
    fun onItemMoved(fromPosition: Int, toPosition: Int)
}
