/*
 * Passes a stream the reader opened to the connection listener. If the listener throws an I/O
 * error, the error is logged and the stream is closed with PROTOCOL_ERROR. Any error from that
 * close is ignored, and the run returns -1.
 */
package go

import concurrent.Task
import io.Platform
import java.io.IOException

/**
 * Notifies the connection listener of a new stream received by the reader.
 */
class ReaderStreamTask(
    name: String,
    cancelable: Boolean,
    private val stream: Http2Stream,
    private val reader: Http2Connection.Reader,
    private val headerBlock: List<Header>
) : Task(name, cancelable) {
    override fun runOnce(): Long {
        try {
            reader.connection.listener.onStream(stream)
        } catch (e: IOException) {
            Platform.get().log("Http2Connection.Listener failure for " + reader.connection.connectionName, 4, e)
            try {
                stream.close(ErrorCode.PROTOCOL_ERROR, e)
            } catch (ignored: IOException) {
            }
        }

        return -1L
    }
}
