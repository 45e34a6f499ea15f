package app.select

import G8.v_2

/**
 * Sentinel states for SelectImpl's state field, which tells them apart by comparing against these
 * fields.
 */
object SelectStates {

    @JvmField
    val stateReg = v_2("STATE_REG", 0)

    @JvmField
    val stateCompleted = v_2("STATE_COMPLETED", 0)

    @JvmField
    val stateCancelled = v_2("STATE_CANCELLED", 0)

}
