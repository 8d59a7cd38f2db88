/*
 * Suspending wrapper whose invocation simply awaits q.d() and returns nothing.
 */
package s2

class o_2(
    private val q: f_2
) {

    suspend operator fun invoke() {
        q.d()
    }

}
