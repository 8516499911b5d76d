/*
 * Supplies the current secondary flag value through getValue_ and, as a consumer, runs each
 * accepted value as a Callback. Two shared instances are exposed as constants.
 */
package app.exec;

import java.util.List;

import app.ads.Callback;
import app.ads.ValueConsumer;

import flags.SecondaryFlagValues;
import flags.SecondaryFlags;

public final class ValueSource implements ValueSupplier, ValueConsumer {

	public static final ValueSource FIRST_INSTANCE = new ValueSource();
	public static final ValueSource SECOND_INSTANCE = new ValueSource();

	@Override
	public Object getValue_() {
		List registered = FlagRegistry.FLAGS;
		return ((SecondaryFlagValues) SecondaryFlags.INSTANCE.source.fetch()).value();
	}

	@Override
	public void accept(Object value) {
		((Callback) value).invoke();
	}
}
