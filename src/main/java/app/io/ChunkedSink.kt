package app.io

import stream.BufferedDataSink
import stream.DataBuffer
import stream.DataSink
import stream.Deadline
import stream.ForwardingDeadline
import transport.ExchangeCodec

public final class ChunkedSink(
    public final val connection: ExchangeCodec,
) : DataSink {
    public final val timeout: ForwardingDeadline
    public var closed: Boolean = false

    init {
        this.timeout = ForwardingDeadline((connection.sink as BufferedDataSink).sink.deadline())
    }

    /**
     * The closed flag means the terminating zero-length chunk is written only once, however often
     * close is called. State then moves to 3.
     */
    @Synchronized
    public override fun close() {
        if (closed) return
        closed = true
        (connection.sink as BufferedDataSink).writeString("0\r\n\r\n")
        val delegate = timeout.delegate
        timeout.delegate = Deadline.NONE
        delegate.clearDeadline()
        delegate.clearTimeout()
        connection.state = 3
    }

    @Synchronized
    public override fun flush() {
        // Flushing after close does nothing.
        if (closed) return
        (connection.sink as BufferedDataSink).flush()
    }

    public override fun deadline(): Deadline = timeout

    /**
     * Each write is framed as a chunk: hex length, CRLF, data, CRLF. For example, 26 bytes produce
     * "1a\r\n", the data, then "\r\n".
     */
    public override fun write(source: DataBuffer, byteCount: Long) {
        check(closed == false) { "closed" }
        // A zero byteCount returns early, since a zero-length chunk is the body terminator written
        // by close.
        if (byteCount == 0L) return
        val sink = connection.sink as BufferedDataSink
        check(sink.closed == false) { "closed" }
        sink.buffer.writeHexNumber(byteCount)
        sink.emit()
        (connection.sink as BufferedDataSink).writeString("\r\n")
        val sink1 = connection.sink as BufferedDataSink
        sink1.write(source, byteCount)
        (connection.sink as BufferedDataSink).writeString("\r\n")
    }
}
