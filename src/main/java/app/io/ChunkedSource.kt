package app.io

import stream.BufferedDataSource
import stream.DataBuffer
import stream.DataSource
import stream.Deadline
import stream.ForwardingDeadline
import transport.Connection
import transport.ExchangeCodec
import java.io.IOException

public abstract class ChunkedSource(
    public final val connection: ExchangeCodec,
) : DataSource {
    public final val timeout: ForwardingDeadline
    public var closed: Boolean = false

    init {
        this.timeout = ForwardingDeadline((connection.source as BufferedDataSource).source.deadline())
    }

    /**
     * On an IOException the connection takes no new exchanges and the source is closed before the
     * exception is rethrown.
     */
    public override fun read(sink: DataBuffer, byteCount: Long): Long {
        try {
            return (connection.source as BufferedDataSource).read(sink, byteCount)
        } catch (e: IOException) {
            (connection.realConnection as Connection).noNewExchanges()
            closeSource()
            throw e
        }
    }

    /**
     * Returns at once if state is already 6. Any state other than 5 or 6 fails the check.
     */
    fun closeSource() {
        if (connection.state == 6) {
            return
        }
        check(connection.state == 5) { "state: ${connection.state}" }
        val delegate = this.timeout.delegate
        // The delegate is swapped out before being cleared, so this source's deadline no longer
        // touches the shared underlying stream.
        this.timeout.delegate = Deadline.NONE
        delegate.clearDeadline()
        delegate.clearTimeout()
        connection.state = 6
    }

    public final override fun deadline(): Deadline = timeout
}
