package s2

/**
 * The use case that s2.o_2 runs: o_2() suspends until d() returns.
 */
interface f_2 {
    suspend fun d()
}
