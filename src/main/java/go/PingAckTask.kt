/*
 * Writes a ping acknowledgement through the connection, echoing both payload values the reader
 * received, then returns -1.
 */
package go

import concurrent.Task

/**
 * Acknowledges a ping received by the reader.
 */
class PingAckTask(
    name: String,
    cancelable: Boolean,
    private val reader: Http2Connection.Reader,
    private val payload1: Int,
    private val payload2: Int
) : Task(name, cancelable) {
    override fun runOnce(): Long {
        reader.connection.writePing(true, payload1, payload2)
        return -1L
    }
}
