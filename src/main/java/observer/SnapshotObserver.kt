/*
 * recordRead is the entry point: it appends to stateKeys and requests a pass. The pass drains
 * stateKeys, nodeKeys and pendingNodeKeys in that order and feeds each kept pair to
 * collectInvalidated, which adds matching nodes to one shared set. Because that set is a HashSet,
 * a node matched by several keys has E called only once.
 */
package observer

import androidx.compose.runtime.collection.mutableVectorOf
import i2.s0_2
import i2.s_2
import java.util.HashSet

/**
 * Queues (node, key) pairs and, in one scheduled pass, collects and notifies
 * the nodes that read any of the queued keys.
 */
class SnapshotObserver(
    val scheduler: s0_2,
) {
    val nodeKeys = mutableVectorOf<Pair<i2.c_2, h2.c_2<*>>>()
    val pendingNodeKeys = mutableVectorOf<Pair<i2.c_2, h2.c_2<*>>>()
    val stateKeys = mutableVectorOf<Pair<s_2, h2.c_2<*>>>()
    var scheduled = false

    fun recordRead(on: i2.c_2, key: h2.c_2<*>) {
        stateKeys.add(b2.d_2.v(on) to key)
        scheduleApply()
    }

    fun scheduleApply() {
        if (scheduled) return
        scheduled = true
        scheduler.r {
            // Cleared at the start of the pass, so a recordRead made during the pass can schedule
            // another one.
            scheduled = false
            val invalidated = HashSet<i2.c_2>()
            // Pairs whose state fails I() are dropped without a lookup; the rest are resolved
            // through state.W.e before the walk.
            stateKeys.forEach { (state, key) ->
                if (state.I()) {
                    collectInvalidated(state.W.e, key, invalidated)
                }
            }
            stateKeys.clear()

            nodeKeys.forEach { (node, key) ->
                if (node.x) {
                    collectInvalidated(node, key, invalidated)
                }
            }
            nodeKeys.clear()

            pendingNodeKeys.forEach { (node, key) ->
                if (node.x) {
                    collectInvalidated(node, key, invalidated)
                }
            }
            pendingNodeKeys.clear()

            for (node in invalidated) {
                node.E()
            }
        }
    }

    fun collectInvalidated(
        node: n1.i_2.c_2,
        key: h2.c_2<*>,
        result: MutableSet<i2.c_2>,
    ) {
        val target = node.d_4
        // A target whose x is false throws IllegalStateException instead of being walked.
        check(target.x) { "Check failed." }

        // Walk the nodes reachable from the target and collect the ones that read the key;
        // bit 0x20 of k and e marks the node kind this walk looks at.
        val stack = mutableVectorOf<n1.i_2.c_2>()
        val parent = target.p
        if (parent == null) {
            b2.d_2.f(stack, target)
        } else {
            stack.add(parent)
        }

        // The stack is popped from its end, so the walk is depth-first.
        while (stack.isNotEmpty()) {
            val next = stack.removeAt(stack.size - 1)
            if ((next.k and 0x20) == 0) {
                b2.d_2.f(stack, next)
                continue
            }
            var current: n1.i_2.c_2? = next
            var keyIsRead = false
            // Climbs the p chain from next, looking only at nodes with bit 0x20 in e. A node that
            // is both h2.g_2 and i2.c_2, whose y is h2.d_2 and whose G holds the key, is
            // collected. The first h2.g_2 for which l().a(key) is true ends the climb.
            while (current != null) {
                if ((current.e and 0x20) != 0) {
                    when (current) {
                        is h2.g_2 -> {
                            if (current is i2.c_2) {
                                val derived = current.y
                                if (derived is h2.d_2 && current.G.contains(key)) {
                                    result.add(current)
                                }
                            }
                            if (current.l().a(key)) {
                                keyIsRead = true
                                break
                            }
                        }
                    }
                }
                current = current.p
            }
            if (keyIsRead) {
                // Skip this node's children.
                continue
            }
            // Otherwise b2.d_2.f is given the stack and next, the same step taken for nodes that
            // lack bit 0x20 in k.
            b2.d_2.f(stack, next)
        }
    }
}
