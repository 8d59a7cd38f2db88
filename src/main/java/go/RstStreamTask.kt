/*
 * Writes a reset frame with the given code for one stream and returns -1. If the write fails with
 * an I/O error, the whole connection is closed with PROTOCOL_ERROR.
 */
package go

import concurrent.Task
import java.io.IOException

/**
 * Sends a reset stream raw frame.
 */
class RstStreamTask(
    name: String,
    cancelable: Boolean,
    private val connection: Http2Connection,
    private val streamId: Int,
    private val statusCode: ErrorCode
) : Task(name, cancelable) {
    override fun runOnce(): Long {
        try {
            connection.writer.rstStream(streamId, statusCode)
        } catch (e: IOException) {
            connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
        }

        return -1L
    }
}
