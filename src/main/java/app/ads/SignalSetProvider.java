/*
 * Produces output by submitting a SignalSetTask, built with this provider, to the executor given
 * at construction, and reports a fixed version number.
 */
package app.ads;

import java.util.Set;

public final class SignalSetProvider implements OutputProvider {

	public final AsyncExecutor source;
	public final Set signalKeys;

	public SignalSetProvider(BackgroundTaskExecutor source, Set signalKeys) {
		this.source = source;
		this.signalKeys = signalKeys;
	}

	@Override
	public final PendingResult getOutput() {
		return source.submit(new SignalSetTask(this));
	}

	@Override
	public final int getVersion() {
		return 27;
	}

}
