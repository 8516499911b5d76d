/*
 * Keeps a group of long times that use -9223372036854775807L as the unset marker and derives a
 * working value h from them. c() picks a target from c, replaced by d, clamped to f and g. It
 * resets h, l, m and n only when that target differs from e. b() shifts h by b and caps it at g,
 * and a() returns h.
 */
package q4;

public final class fh2 {
    public final long a;
    public final long b;
    public long c;
    public long d;
    public long f;
    public long g;
    public float j;
    public float i;
    public float k;
    public long l;
    public long e;
    public long h;
    public long m;
    public long n;

    // -9223372036854775807L marks a time that is not set
    public fh2(long targetLiveOffsetUs, long offsetCorrectionUs) {
        this.a = targetLiveOffsetUs;
        this.b = offsetCorrectionUs;
        this.c = -9223372036854775807L;
        this.d = -9223372036854775807L;
        this.f = -9223372036854775807L;
        this.g = -9223372036854775807L;
        this.j = 0.97f;
        this.i = 1.03f;
        this.k = 1.0f;
        this.l = -9223372036854775807L;
        this.e = -9223372036854775807L;
        this.h = -9223372036854775807L;
        this.m = -9223372036854775807L;
        this.n = -9223372036854775807L;
    }

    public final long a() {
        return this.h;
    }

    /**
     * Adds b to h only when h is set, caps the result at g when g is set, and clears l. Example:
     * h=5000000, b=500000, g=5200000 gives 5500000, which is capped to 5200000.
     */
    public final void b() {
        long current = this.h;
        if (current != -9223372036854775807L) {
            long correctedOffset = current + this.b;
            this.h = correctedOffset;
            long maxOffsetUs = this.g;
            if (maxOffsetUs != -9223372036854775807L && correctedOffset > maxOffsetUs) {
                this.h = maxOffsetUs;
            }
            this.l = -9223372036854775807L;
        }
    }

    /**
     * d replaces c before clamping, and f is applied before g, so when f exceeds g the result is
     * g. If c is unset, the target stays unset even when d is set. Example: c=3000000, d unset,
     * f=4000000, g unset gives 4000000.
     */
    public final void c() {
        long targetOffset;
        long baseOffset = this.c;
        if (baseOffset != -9223372036854775807L) {
            targetOffset = baseOffset;
            long overrideOffsetUs = this.d;
            if (overrideOffsetUs != -9223372036854775807L) {
                targetOffset = overrideOffsetUs;
            }
            long minOffsetUs = this.f;
            if (minOffsetUs != -9223372036854775807L && targetOffset < minOffsetUs) {
                targetOffset = minOffsetUs;
            }
            long maxOffsetUs = this.g;
            if (maxOffsetUs != -9223372036854775807L && targetOffset > maxOffsetUs) {
                targetOffset = maxOffsetUs;
            }
        } else {
            targetOffset = -9223372036854775807L;
        }
        // Comparing with e means a repeated call with unchanged inputs leaves h, l, m and n alone,
        // so an adjustment made by b() survives until the target changes.
        if (this.e != targetOffset) {
            this.e = targetOffset;
            this.h = targetOffset;
            this.m = -9223372036854775807L;
            this.n = -9223372036854775807L;
            this.l = -9223372036854775807L;
        }
    }
}
