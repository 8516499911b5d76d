/*
 * Exposes an Output together with an int version through two accessors.
 */
package app.ads;

public interface OutputProvider {
    public Output getOutput();

    public int getVersion();
}
