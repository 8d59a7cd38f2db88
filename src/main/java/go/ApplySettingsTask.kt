/*
 * Applies a settings frame the reader received. Holding the writer lock and then the connection
 * lock, it builds and stores the new peer settings, queues an OnSettingsTask with them, and
 * acknowledges them through the writer. A change in the initial window size is then applied to the
 * open streams' write windows after both locks are released, and the run returns -1.
 */
package go

import concurrent.Task
import java.io.IOException

/**
 * Apply HTTP settings task to the connection.
 */
class ApplySettingsTask(
    name: String,
    cancelable: Boolean,
    private val reader: Http2Connection.Reader,
    private val clearPreviousSettings: Boolean,
    private val newSettings: Settings
): Task(name, cancelable) {
    override fun runOnce(): Long {
        val connection = reader.connection
        val delta: Long
        val streamsToNotify: Array<Http2Stream>?

        synchronized(connection.writer) {
            // Assigned inside the connection lock so that the acknowledgement below writes the
            // same settings that were just stored as peerSettings.
            val enqueuedSettings: Settings
            synchronized(connection) {
                val previousSettings = connection.peerSettings
                val peerSettings = if (clearPreviousSettings) {
                    // Remove the previous settings before applying the new ones.
                    newSettings
                } else {
                    // Without clearing, a fresh Settings is merged first from the previous values
                    // and then from the new ones.
                    Settings().apply {
                        merge(previousSettings)
                        merge(newSettings)
                    }
                }

                enqueuedSettings = peerSettings
                // For example, a previous initial window size of 3 and a new one of 5 give a
                // delta of 2. Zero skips the stream updates.
                delta = peerSettings.initialWindowSize.toLong() - previousSettings.initialWindowSize
                // The streams are copied into an array so their windows can be updated below
                // without holding the connection lock; with no streams, or a delta of zero,
                // nothing is updated.
                streamsToNotify = if (delta == 0L || connection.streams.isEmpty()) {
                    null
                } else {
                    connection.streams.values.toTypedArray()
                }

                connection.peerSettings = peerSettings
                connection.settingsListenerQueue.schedule(
                    OnSettingsTask(
                        name = "${connection.connectionName} onSettings",
                        cancelable = true,
                        reader = reader,
                        peerSettings = peerSettings,
                        clearPreviousSettings = clearPreviousSettings,
                        newSettings = newSettings,
                        delta = delta,
                        streamsToNotify = streamsToNotify
                    ),
                    0L
                )
            }

            // Acknowledging while still holding the writer lock means no other frame is written
            // between storing the settings and acknowledging them; an I/O error closes the
            // connection.
            try {
                connection.writer.applyAndAckSettings(enqueuedSettings)
            } catch (e: IOException) {
                connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
            }
        }

        // Each stream is locked only while its window changes; a negative delta shrinks it.
        streamsToNotify?.let {
            for (stream in it) {
                synchronized(stream) {
                    stream.addBytesToWriteWindow(delta)
                }
            }
        }

        return -1L
    }
}
