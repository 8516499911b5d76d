/*
 * Fans Channel calls out to a fixed array of child channels, in array order. load gives each child
 * a listener tagged with its index. createState gathers one state per child into a CompositeState,
 * and restoreState hands each element back to the child at the same index. throwPending raises a
 * stored error before asking children to raise theirs.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Arrays;

public final class CompositeChannel implements Channel {
    public final Channel[] channels;
    public final ArrayList channelList;
    public final ChannelGate gate;
    public int activeIndex;
    public ChannelError pendingError;
    public ChannelListener listener;
    public ChannelSnapshot currentState;

    public CompositeChannel(Channel... channels) {
        super();
        this.channels = channels;
        // A resizable ArrayList copy of the children, separate from the channels array that every
        // loop here uses.
        this.channelList = new ArrayList(Arrays.asList(channels));
        this.gate = new ChannelGate();
        // Starts at -1, which is outside any valid array index.
        this.activeIndex = -1;
    }

    @Override
    public final void load(Host host, ChannelListener listener) {
        // Stored before any child is loaded, so a child that calls back during load already finds
        // the listener set.
        this.listener = listener;
        int i = 0;
        while (true) {
            Channel[] channels = this.channels;
            if (i >= channels.length) {
                return;
            }
            Channel channel = channels[i];
            // The listener carries this composite and the child's index, which lets callbacks be
            // told apart per child.
            ChildListener childListener = new ChildListener(this, i);
            channel.load(host, childListener);
            i++;
        }
    }

    @Override
    public final void restoreState(ChannelState state) {
        // The state must come from this composite's createState. states[i] is matched to
        // channels[i], so a CompositeState with fewer entries than there are children throws
        // ArrayIndexOutOfBoundsException.
        CompositeState composite = (CompositeState) state;
        int i = 0;
        while (true) {
            Channel[] channels = this.channels;
            if (i >= channels.length) {
                return;
            }
            Channel channel = channels[i];
            ChannelState channelState = composite.states[i];
            channel.restoreState(channelState);
            i++;
        }
    }

    @Override
    public final ChannelState createState(int index, BufferPool pool) {
        Channel[] channels = this.channels;
        int length = channels.length;
        ChannelState[] states = new ChannelState[length];
        int channelIndex = 0;
        while (channelIndex < length) {
            // The same index and pool are passed unchanged to every child. Results keep array
            // order, so restoreState can pair them back up.
            states[channelIndex] = channels[channelIndex].createState(index, pool);
            channelIndex++;
        }
        return new CompositeState(states);
    }

    @Override
    public final void reset() {
        Channel[] channels = this.channels;
        for (Channel channel : channels) {
            channel.reset();
        }
    }

    @Override
    public final void throwPending() {
        try {
            ChannelError pending = this.pendingError;
            if (pending != null) {
                // A stored error takes priority, and the children are not consulted when one
                // exists.
                throw pending;
            }
            Channel[] channels = this.channels;
            for (Channel channel : channels) {
                channel.throwPending();
            }
        } catch (Throwable thrown) {
            // Anything caught, checked or not, is thrown on unchanged through the helper without
            // being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without a throws clause.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so a checked exception is thrown without a
        // throws clause. The RuntimeException return type only lets callers write throw in front
        // of the call; the method never actually returns.
        throw (T) thrown;
    }
}
