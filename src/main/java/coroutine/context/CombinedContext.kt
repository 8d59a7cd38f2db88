/*
 * Stores a coroutine context as a left-leaning chain: each node holds its newest element and the
 * rest in left, ending in a single element. Lookup and removal walk from newest to oldest, fold
 * visits oldest first, and equality compares the element sets whatever the nesting.
 */
package coroutine.context

import java.io.Serializable
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val left: kotlin.coroutines.CoroutineContext,
    val element: kotlin.coroutines.CoroutineContext.Element
) : kotlin.coroutines.CoroutineContext, Serializable {

    /**
     * Loops instead of recursing over nested nodes, and the first match from the newest end wins,
     * so a later element shadows an older one with the same key.
     */
    override operator fun <E : kotlin.coroutines.CoroutineContext.Element> get(key: kotlin.coroutines.CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) { cur = next }
            else { 
                return next[key] 
            }
        }
    }

    /**
     * Recurses into left first, so for A + B + C the operation sees A, then B, then C.
     */
    override fun <R> fold(initial: R, operation: (R, kotlin.coroutines.CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: kotlin.coroutines.CoroutineContext.Key<*>): kotlin.coroutines.CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Nothing was removed further down, so this node is reused unchanged.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    /**
     * Returns the number of elements in this context.
     */
    fun size(): Int {
        var cur = this
        // Starts at 2 for this node's element plus the element the chain ends in; A + B + C yields
        // 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) { cur = next }
            else return contains(next as kotlin.coroutines.CoroutineContext.Element)
        }
    }

    private fun contains(element: kotlin.coroutines.CoroutineContext.Element): Boolean =
        get(element.key) == element

    override fun equals(other: Any?): Boolean {
        return (this === other) || (other is CombinedContext && other.size() == size() && other.containsAll(this))
    }

    override fun hashCode(): Int {
        val leftHc = left.hashCode()
        return leftHc + element.hashCode()
    }

    override fun toString(): String = "[" +
            fold("") { acc, element ->
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            } + "]"
}
