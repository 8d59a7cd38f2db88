/*
 * Pings the connection repeatedly. Each run checks that every ping sent so far has been answered,
 * then either closes the connection and returns -1 or sends a new ping and returns the interval.
 */
package go

import concurrent.Task

/**
 * Sends a ping and fails the connection when the previous ping got no pong.
 */
class PingTask(
    name: String,
    private val connection: Http2Connection,
    private val intervalNanos: Long
) : Task(name, true) {
    override fun runOnce(): Long {
        val failedDueToMissingPong: Boolean
        synchronized(connection) {
            // Fewer pongs than pings means an unanswered ping; for example, 3 sent and 2 received
            // closes the connection.
            if (connection.pongsReceived < connection.pingsSent) {
                failedDueToMissingPong = true
            } else {
                connection.pingsSent++
                failedDueToMissingPong = false
            }
        }

        if (failedDueToMissingPong) {
            connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, null)
            return -1L
        } else {
            connection.writePing(false, 1, 0)
            return intervalNanos
        }
    }
}
