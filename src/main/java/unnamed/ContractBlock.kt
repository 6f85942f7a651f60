package unnamed

/**
 * 单参数回调（计步结果等）
 */
fun interface ContractBlock<in A, out R> {
    operator fun invoke(value: A): R
}
