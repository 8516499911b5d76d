/*
 * Passes state through to an optional next StateSink and records the resulting state in its own
 * StateBuffer, which is built from the given Ticker. Reads prefer the next sink whenever one is
 * attached.
 */
package app.ads;

public final class ChainedSink implements StateSink {
    public StateProducer pendingSink;
    public StateSink nextSink;
    public final StateBuffer buffer;
    public final SinkListener upstream;
    public boolean flushed;
    public boolean open;

    public ChainedSink(SinkListener upstream, Ticker stateSource) {
        super();
        this.upstream = upstream;
        this.buffer = new StateBuffer(stateSource);
        // A new sink starts open.
        this.open = true;
    }

    @Override
    public final void setState(SinkState value) {
        StateSink next = this.nextSink;
        if (next != null) {
            next.setState(value);
            // The buffer stores what the next sink reports back after the write, not the raw
            // argument, so it mirrors the downstream state.
            value = this.nextSink.getState();
        }
        StateBuffer buffer = this.buffer;
        buffer.store(value);
    }

    @Override
    public final SinkState getState() {
        StateSink next = this.nextSink;
        if (next != null) {
            // With a next sink attached, the buffer is bypassed on reads.
            return next.getState();
        }
        return this.buffer.state;
    }

    @Override
    public final long getTimestamp() {
        throw null;
    }
}
