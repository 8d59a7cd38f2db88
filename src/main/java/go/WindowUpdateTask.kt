/*
 * Writes a window update that raises the given stream's flow-control window by the increment, then
 * returns -1. An I/O error during the write closes the whole connection with PROTOCOL_ERROR.
 */
package go

import concurrent.Task
import java.io.IOException

/**
 * Applies a window update task to the connection socket writer.
 */
class WindowUpdateTask(
    name: String,
    cancelable: Boolean,
    private val connection: Http2Connection,
    private val streamId: Int,
    private val increment: Long
) : Task(name, cancelable) {
    override fun runOnce(): Long {
        try {
            connection.writer.windowUpdate(streamId, increment)
        } catch (e: IOException) {
            connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
        }

        return -1L
    }
}
