/*
 * A checked IOException subtype that adds no fields or constructors of its own.
 */
package app.ads;

import java.io.IOException;

public final class LoadException extends IOException {
}
