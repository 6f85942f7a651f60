package unnamed

/**
 * 一种计步来源：初始化、取当前步数、定时回调步数、取某时刻以来的步数
 */
interface PageLoadCallback {
    fun init()
    fun getCurrentStep(callback: ContractBlock<Int, UnitValue>)
    fun startStepCounter(callback: ContractBlock<Int, UnitValue>): Boolean
    fun stopStepCounter(callback: ContractBlock<Int, UnitValue>)
    fun getStepsSince(time: Long, callback: ContractBlock<Int, UnitValue>)
}
