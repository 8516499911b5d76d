/*
 * Gathers independent static helpers in four groups. A Curve25519 Montgomery ladder works on
 * ten-limb field elements, inverts z by exponentiation and checks its own result; the key helpers
 * feed it random scalars or the base point. A blocking wait on a ResponseTask queue writes the
 * global EventLogger.clientMode. Descriptor equivalence checks recurse through containing
 * declarations and overridability. Coroutine builders start or switch contexts, and a lifecycle
 * helper caches one scope per Lifecycle in mInternalScopeRef and starts it through
 * launchCoroutine.
 */
package app.exec;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

import java.security.InvalidKeyException;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.ads.ByteArrays;
import app.ads.Converter;
import app.ads.CurveHelper;
import app.ads.EventHandler;
import app.ads.EventLogger;
import app.ads.HexEncoder;
import app.ads.RandomBytes;
import app.ads.ResolverContext;
import app.ads.ResponseTask;
import app.ads.Scheduler;
import app.ads.TaskResponse;
import app.ads.Transformer;

import flags.PrimaryFlags;

/**
 * Helpers for X25519 key agreement, coroutine builders and descriptor equivalence checks.
 */
@SuppressWarnings("unchecked")
public class X25519Util implements ValueSupplier, storage.SimpleLock, views.ViewCallback {

	/**
	 * Process-wide instances built once during class initialization and shared by every caller.
	 */
	public static final X25519Util FIRST_INSTANCE = new X25519Util();
	public static final X25519Util SECOND_INSTANCE = new X25519Util();
	public static final Converter CONVERTER = new Converter(3);
	public static final Scheduler SCHEDULER = new Scheduler(0);
	public static final Transformer TRANSFORMER = new Transformer(1);
	public static final EventHandler HANDLER = new EventHandler(0);
	public static final X25519Util THIRD_INSTANCE = new X25519Util();

	/**
	 * Blocks the calling thread for up to 50000 ms while the task posts a response on its queue.
	 * An interrupt is logged as event 2009 and handled like a timeout, and event 3004 is logged on
	 * every path. A non-null response also sets the global EventLogger.clientMode to 3 when its
	 * status is 7 and to 2 otherwise, so concurrent callers share that setting. On timeout or
	 * interrupt the caller gets new TaskResponse(null, 1, 1), never null.
	 */
	public static TaskResponse fetchResponse_(Context context, int requestCode, String msisdn, String extra, EventLogger logger) {
		TaskResponse response;
		ResponseTask task = new ResponseTask(context, requestCode, msisdn, extra, logger);
		try {
			response = (TaskResponse) task.responseQueue.poll(50000L, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			task.logEvent(2009, task.startTimeMillis, e);
			response = null;
		}
		task.logEvent(3004, task.startTimeMillis, null);
		if (response != null) {
			EventLogger.clientMode = response.status == 7 ? 3 : 2;
		}
		return (response != null) ? response : new TaskResponse(null, 1, 1);
	}

	/**
	 * Computes the shared secret between your private key and their public key.
	 * Output is the raw x-coordinate (no key derivation).
	 */
	public static byte[] computeSharedSecret(byte[] privateKeyBytes, byte[] publicKeyBytes) throws InvalidKeyException {
		// 1. Validate and format private key
		if (privateKeyBytes.length != 32) throw new InvalidKeyException("Private key must have 32 bytes.");
		// result receives the affine x coordinate after the inversion in step 6, and step 7 reuses
		// it.
		long[] result = new long[11];
		byte[] privKey = Arrays.copyOf(privateKeyBytes, 32);
		int bitIndex = 0;
		// Clamps a copy so the caller's array is untouched. Clearing the three low bits makes the
		// scalar a multiple of 8, and clearing bit 255 while setting bit 254 fixes the top bit.
		// For example, a last byte of 0x00 becomes 0x40 and 0xFF becomes 0x7F.
		privKey[0] &= 248;
		privKey[31] &= 127;
		privKey[31] |= 64;
		// 2. Validate and format public key
		if (publicKeyBytes.length != 32) throw new InvalidKeyException("Public key length is not 32-byte");
		byte[] pubKey = Arrays.copyOf(publicKeyBytes, 32);
		// Bit 255 of the u coordinate is ignored, so inputs that differ only there give the same
		// result. The banned-key comparison below sees the masked value.
		pubKey[31] &= 127;
		// 3. Check for banned public keys
		for (int i = 0; i < 7; i++) {
			// Each of the seven listed encodings is rejected before any arithmetic. A match throws
			// InvalidKeyException that names the banned value in hex.
			if (ByteArrays.equal(CurveHelper.BANNED_PUBLIC_KEYS[i], pubKey)) {
				throw new InvalidKeyException("Banned public key: " + HexEncoder.encode(CurveHelper.BANNED_PUBLIC_KEYS[i]));
			}
		}
		// 4. Decode public key into a field element of 10 limbs
		long[] x1 = new long[10];
		// Each limb reads four little-endian bytes from EXPAND_START[i], shifts right by
		// EXPAND_SHIFT[i] and keeps the bits of MASK[i & 1]. Even and odd limbs therefore use
		// different masks and widths.
		for (int i = 0; i < 10; i++) {
			int start = FieldArithmetic.EXPAND_START[i];
			long word = pubKey[start] & 0xff | (long) (pubKey[start + 1] & 0xff) << 8 | (long) (pubKey[start + 2] & 0xff) << 16;
			x1[i] = ((long) (pubKey[start + 3] & 0xff) << 24 | word) >> FieldArithmetic.EXPAND_SHIFT[i] & FieldArithmetic.MASK[i & 1];
		}
		// 5. Montgomery ladder over the bits of the private key
		long[] nqpqx = new long[19];
		long[] nqpqz = new long[19];
		nqpqz[0] = 1L;
		long[] nqx = new long[19];
		nqx[0] = 1L;
		long[] nqz = new long[19];
		long[] nqpqx2 = new long[19];
		long[] nqpqz2 = new long[19];
		nqpqz2[0] = 1L;
		long[] nqx2 = new long[19];
		long[] nqz2 = new long[19];
		nqz2[0] = 1L;
		System.arraycopy(x1, 0, nqpqx, 0, 10);
		int byteIndex = 0;
		// Scalar bits are consumed from the most significant end: byte 31 first, each byte from
		// bit 7 down to bit 0, for 256 steps in total.
		while (byteIndex < 32) {
			int currentByte = privKey[32 - byteIndex - 1] & 0xFF;
			while (bitIndex < 8) {
				int bit = currentByte >> 7 - bitIndex & 1;
				// Swap the working points depending on the current key bit
				CurveHelper.swapConditional(nqx, nqpqx, bit);
				CurveHelper.swapConditional(nqz, nqpqz, bit);
				// origx keeps X before the in-place sum, so nqz can become X - Z. Without the
				// copy, the subtraction would see X + Z.
				long[] origx = Arrays.copyOf(nqx, 10);
				long[] zzz = new long[19];
				long[] xx = new long[19];
				long[] zz = new long[19];
				long[] xxprime = new long[19];
				long[] zzprime = new long[19];
				long[] zzzprime = new long[19];
				long[] xxxprime = new long[19];
				FieldArithmetic.sum(nqx, nqx, nqz);
				FieldArithmetic.sub(nqz, origx, nqz);
				long[] origxprime = Arrays.copyOf(nqpqx, 10);
				FieldArithmetic.sum(nqpqx, nqpqx, nqpqz);
				FieldArithmetic.sub(nqpqz, origxprime, nqpqz);
				// Differential addition: the cross products (X' + Z')(X - Z) and (X + Z)(X' - Z')
				// are summed and differenced, then squared. The new z is multiplied by x1, the
				// fixed difference of the pair.
				FieldArithmetic.product(xxprime, nqpqx, nqz);
				FieldArithmetic.product(zzprime, nqx, nqpqz);
				FieldArithmetic.reduceSizeByModularReduction(xxprime);
				FieldArithmetic.reduceCoefficients(xxprime);
				FieldArithmetic.reduceSizeByModularReduction(zzprime);
				FieldArithmetic.reduceCoefficients(zzprime);
				long[] previousNqpqx = nqpqx;
				// origxprime is reused as scratch to keep the first product before the in-place
				// sum overwrites xxprime.
				System.arraycopy(xxprime, 0, origxprime, 0, 10);
				FieldArithmetic.sum(xxprime, xxprime, zzprime);
				FieldArithmetic.sub(zzprime, origxprime, zzprime);
				FieldArithmetic.square(xxxprime, xxprime);
				FieldArithmetic.square(zzzprime, zzprime);
				FieldArithmetic.product(zzprime, zzzprime, x1);
				FieldArithmetic.reduceSizeByModularReduction(zzprime);
				FieldArithmetic.reduceCoefficients(zzprime);
				System.arraycopy(xxxprime, 0, nqpqx2, 0, 10);
				System.arraycopy(zzprime, 0, nqpqz2, 0, 10);
				// Doubling: x2 = (X + Z)^2 (X - Z)^2. With zz turned into (X + Z)^2 - (X - Z)^2 =
				// 4XZ, z2 = 4XZ((X + Z)^2 + 121665 · 4XZ), where 121665 = (486662 - 2) / 4 comes
				// from the curve coefficient used in step 7.
				FieldArithmetic.square(xx, nqx);
				FieldArithmetic.square(zz, nqz);
				FieldArithmetic.product(nqx2, xx, zz);
				FieldArithmetic.reduceSizeByModularReduction(nqx2);
				FieldArithmetic.reduceCoefficients(nqx2);
				FieldArithmetic.sub(zz, xx, zz);
				Arrays.fill(zzz, 10, 18, 0L);
				for (int limb = 0; limb < 10; limb++) {
					zzz[limb] = zz[limb] * 121665L;
				}
				FieldArithmetic.reduceCoefficients(zzz);
				FieldArithmetic.sum(zzz, zzz, xx);
				FieldArithmetic.product(nqz2, zz, zzz);
				FieldArithmetic.reduceSizeByModularReduction(nqz2);
				FieldArithmetic.reduceCoefficients(nqz2);
				// Swapping the new pair by the same bit undoes the swap made at the start of the
				// step. The same operations therefore run whatever the bit's value.
				CurveHelper.swapConditional(nqx2, nqpqx2, bit);
				CurveHelper.swapConditional(nqz2, nqpqz2, bit);
				bitIndex++;
				// Exchange the current and the next working points
				nqpqx = nqpqx2;
				nqpqx2 = previousNqpqx;
				long[] tmpZ = nqz;
				nqz = nqz2;
				nqz2 = tmpZ;
				long[] tmpX = nqx;
				nqx = nqx2;
				nqx2 = tmpX;
				long[] tmpZprime = nqpqz;
				nqpqz = nqpqz2;
				nqpqz2 = tmpZprime;
			}
			byteIndex++;
			bitIndex = 0;
		}
		// 6. Invert z of the result by raising it to p - 2
		long[] zInverse = new long[10];
		long[] z2 = new long[10];
		long[] z9 = new long[10];
		long[] z11 = new long[10];
		long[] z2To5Minus1 = new long[10];
		long[] z2To10Minus1 = new long[10];
		long[] z2To20Minus1 = new long[10];
		long[] z2To50Minus1 = new long[10];
		long[] z2To100Minus1 = new long[10];
		long[] t0 = new long[10];
		long[] t1 = new long[10];
		// Exponent trace: z2 = z^2, t0 = z^8, z9 = z^9, z11 = z^11, and then z^22 · z^9 = z^31 =
		// z^(2^5 - 1). Five squarings and a multiply then give z^(2^10 - 1).
		FieldArithmetic.square(z2, nqz);
		FieldArithmetic.square(t1, z2);
		FieldArithmetic.square(t0, t1);
		FieldArithmetic.mult(z9, t0, nqz);
		FieldArithmetic.mult(z11, z9, z2);
		FieldArithmetic.square(t0, z11);
		FieldArithmetic.mult(z2To5Minus1, t0, z9);
		FieldArithmetic.square(t0, z2To5Minus1);
		FieldArithmetic.square(t1, t0);
		FieldArithmetic.square(t0, t1);
		FieldArithmetic.square(t1, t0);
		FieldArithmetic.square(t0, t1);
		FieldArithmetic.mult(z2To10Minus1, t0, z2To5Minus1);
		FieldArithmetic.square(t0, z2To10Minus1);
		FieldArithmetic.square(t1, t0);
		// counter is consumed only by the later 50-squaring loop. Starting at 2, that loop runs 24
		// times.
		int counter = 2;
		// Two squarings plus four iterations of two make 10, turning z^(2^10 - 1) into z^(2^20 -
		// 1) after the multiply.
		for (int step = 2; step < 10; step += 2) {
			FieldArithmetic.square(t0, t1);
			FieldArithmetic.square(t1, t0);
		}
		FieldArithmetic.mult(z2To20Minus1, t1, z2To10Minus1);
		FieldArithmetic.square(t0, z2To20Minus1);
		FieldArithmetic.square(t1, t0);
		// 2 + 9 × 2 = 20 squarings give z^(2^40 - 1) in t0 after the multiply.
		for (int step = 2; step < 20; step += 2) {
			FieldArithmetic.square(t0, t1);
			FieldArithmetic.square(t1, t0);
		}
		FieldArithmetic.mult(t0, t1, z2To20Minus1);
		FieldArithmetic.square(t1, t0);
		FieldArithmetic.square(t0, t1);
		// Ten squarings followed by multiplying by z^(2^10 - 1) give z^(2^50 - 1).
		for (int step = 2; step < 10; step += 2) {
			FieldArithmetic.square(t1, t0);
			FieldArithmetic.square(t0, t1);
		}
		FieldArithmetic.mult(z2To50Minus1, t0, z2To10Minus1);
		FieldArithmetic.square(t0, z2To50Minus1);
		FieldArithmetic.square(t1, t0);
		// 50 squarings give z^(2^100 - 1). The loop below adds 100 more for z^(2^200 - 1), and the
		// counter loop adds 50 for z^(2^250 - 1).
		for (int step = 2; step < 50; step += 2) {
			FieldArithmetic.square(t0, t1);
			FieldArithmetic.square(t1, t0);
		}
		FieldArithmetic.mult(z2To100Minus1, t1, z2To50Minus1);
		FieldArithmetic.square(t1, z2To100Minus1);
		FieldArithmetic.square(t0, t1);
		for (int step = 2; step < 100; step += 2) {
			FieldArithmetic.square(t1, t0);
			FieldArithmetic.square(t0, t1);
		}
		FieldArithmetic.mult(t1, t0, z2To100Minus1);
		FieldArithmetic.square(t0, t1);
		FieldArithmetic.square(t1, t0);
		for (; counter < 50; counter += 2) {
			FieldArithmetic.square(t0, t1);
			FieldArithmetic.square(t1, t0);
		}
		FieldArithmetic.mult(t0, t1, z2To50Minus1);
		// Five final squarings give z^(2^255 - 32), and multiplying by z11 gives z^(2^255 - 21) =
		// z^(p - 2) with p = 2^255 - 19. By Fermat's little theorem this is 1/z, so result = X/z.
		FieldArithmetic.square(t1, t0);
		FieldArithmetic.square(t0, t1);
		FieldArithmetic.square(t1, t0);
		FieldArithmetic.square(t0, t1);
		FieldArithmetic.square(t1, t0);
		FieldArithmetic.mult(zInverse, t1, z11);
		FieldArithmetic.mult(result, nqx, zInverse);
		// 7. Check that the result is consistent with the public key and the ladder state
		long[] x1MultX = new long[10];
		long[] x1AddX = new long[10];
		long[] lhs = new long[11];
		long[] t = new long[11];
		long[] t2 = new long[11];
		// Here x = result, x1 is the input u, and (X, Z) is the companion pair left in nqpqx and
		// nqpqz. lhs = 4 · x1 · x · X · ((x1 + x + A)Z + X) and t = (x1 · x · Z - Z + (x1 +
		// x)X)^2. Their contracted encodings must match, or IllegalStateException is thrown naming
		// the public key in hex.
		FieldArithmetic.mult(x1MultX, x1, result);
		FieldArithmetic.sum(x1AddX, x1, result);
		long[] curveA = new long[10];
		int limb = 0;
		// A = 486662, the Montgomery coefficient of Curve25519, held in the lowest limb.
		curveA[0] = 486662L;
		FieldArithmetic.sum(t, x1AddX, curveA);
		FieldArithmetic.mult(t, t, nqpqz);
		FieldArithmetic.sum(t, t, nqpqx);
		FieldArithmetic.mult(t, t, x1MultX);
		FieldArithmetic.mult(t, t, nqpqx);
		for (; limb < 10; limb++) {
			lhs[limb] = t[limb] * 4L;
		}
		FieldArithmetic.reduceCoefficients(lhs);
		FieldArithmetic.mult(t, x1MultX, nqpqz);
		FieldArithmetic.sub(t, t, nqpqz);
		FieldArithmetic.mult(t2, x1AddX, nqpqx);
		FieldArithmetic.sum(t, t, t2);
		FieldArithmetic.square(t, t);
		if (!ByteArrays.equal(FieldArithmetic.contract(lhs), FieldArithmetic.contract(t))) {
			throw new IllegalStateException("Arithmetic error in curve multiplication with the public key: " + HexEncoder.encode(publicKeyBytes));
		}
		return FieldArithmetic.contract(result);
	}

	/**
	 * Decides equivalence by descriptor kind. Classes compare type constructors, type parameters
	 * go through areEquivalentCallables with FalseEquivalence, package fragments compare fully
	 * qualified names, and mixed or other kinds use plain equality. Distinct callables qualify
	 * only with the same name, matching isExpect when kotlinTypeRefiner is set and both are
	 * members, and different owners or (with allowCopies) equal original sources. Both must also
	 * be non-local, their non-callable owners equivalent, and each overridable by the other.
	 */
	public boolean isEquivalentType(descriptors.DeclarationDescriptor a, descriptors.DeclarationDescriptor b, boolean allowCopies, boolean kotlinTypeRefiner) {
		boolean equivalent = true;
		if (a instanceof descriptors.ClassDescriptor && b instanceof descriptors.ClassDescriptor) {
			equivalent = intrinsics.Intrinsics.areEqual(((descriptors.ClassDescriptor) a).getTypeConstructor(), ((descriptors.ClassDescriptor) b).getTypeConstructor());
		} else if (a instanceof descriptors.TypeParameterDescriptor && b instanceof descriptors.TypeParameterDescriptor) {
			equivalent = areEquivalentCallables((descriptors.TypeParameterDescriptor) a, (descriptors.TypeParameterDescriptor) b, allowCopies, resolve.FalseEquivalence.INSTANCE);
		} else if (a instanceof descriptors.CallableDescriptor && b instanceof descriptors.CallableDescriptor) {
			descriptors.CallableDescriptor first = (descriptors.CallableDescriptor) a;
			descriptors.CallableDescriptor second = (descriptors.CallableDescriptor) b;
			checker.KotlinTypeRefiner.Default refiner = checker.KotlinTypeRefiner.Default.INSTANCE;
			if (!intrinsics.Intrinsics.areEqual(first, second)) {
				// Two distinct callables with the same owner pass only through allowCopies, when
				// getOriginalDescriptor gives equal sources for both.
				if (intrinsics.Intrinsics.areEqual(first.getName(), second.getName())
						&& (!kotlinTypeRefiner || !(first instanceof descriptors.MemberDescriptor) || !(second instanceof descriptors.MemberDescriptor)
						|| ((descriptors.MemberDescriptor) first).isExpect() == ((descriptors.MemberDescriptor) second).isExpect())
						&& (!intrinsics.Intrinsics.areEqual(first.getContainingDeclaration(), second.getContainingDeclaration())
						|| allowCopies && intrinsics.Intrinsics.areEqual(getOriginalDescriptor(first), getOriginalDescriptor(second)))
						&& !resolve.DescriptorUtils.isLocal(first) && !resolve.DescriptorUtils.isLocal(second)) {
					descriptors.DeclarationDescriptor firstOwner = first.getContainingDeclaration();
					descriptors.DeclarationDescriptor secondOwner = second.getContainingDeclaration();
					// Owners that are callables themselves are never treated as equivalent here
					if (!(firstOwner instanceof descriptors.CallableMemberDescriptor) && !(secondOwner instanceof descriptors.CallableMemberDescriptor)
							? isEquivalentType(firstOwner, secondOwner, allowCopies, true)
							: Boolean.FALSE.booleanValue()) {
						// Overridability is checked in both directions, and both results must be
						// 1. Any other outcome falls through to false.
						resolve.OverrideEqualityAxioms axioms = new resolve.OverrideEqualityAxioms(first, second, allowCopies);
						resolve.OverridingUtil overridingUtil = new resolve.OverridingUtil(axioms, refiner, checker.KotlinTypePreparator.Default.INSTANCE);
						if (overridingUtil.isOverridableBy(first, second, null, true).getResult() == 1
								&& overridingUtil.isOverridableBy(second, first, null, true).getResult() == 1) {
							// equivalent still holds its initial true here, because this branch
							// writes it only on the failure path.
							return equivalent;
						}
					}
				}
				equivalent = false;
			}
		} else if (a instanceof descriptors.PackageFragmentDescriptor && b instanceof descriptors.PackageFragmentDescriptor) {
			equivalent = intrinsics.Intrinsics.areEqual(((descriptors.PackageFragmentDescriptor) a).getFqName(), ((descriptors.PackageFragmentDescriptor) b).getFqName());
		} else {
			equivalent = intrinsics.Intrinsics.areEqual(a, b);
		}
		return equivalent;
	}

	// Type parameters match when their owners are equivalent and they sit at the same index
	public boolean areEquivalentCallables(descriptors.TypeParameterDescriptor a, descriptors.TypeParameterDescriptor b, boolean allowCopies, functions.Function2 equivalentCallables) {
		intrinsics.Intrinsics.checkNotNullParameter(a, "a");
		intrinsics.Intrinsics.checkNotNullParameter(b, "b");
		intrinsics.Intrinsics.checkNotNullParameter(equivalentCallables, "equivalentCallables");
		boolean equivalent = false;
		// Identity short-circuits. Otherwise, distinct parameters of the same owner are never
		// equivalent, since the owner test requires different containing declarations.
		if (intrinsics.Intrinsics.areEqual(a, b)) {
			equivalent = true;
		} else if (!intrinsics.Intrinsics.areEqual(a.getContainingDeclaration(), b.getContainingDeclaration()) && isEquivalentCallable(a, b, equivalentCallables, allowCopies) && a.getIndex() == b.getIndex()) {
			equivalent = true;
		}
		return equivalent;
	}

	/**
	 * Compares the owners of a and b. If either owner is a callable member, equivalentCallables
	 * decides; otherwise isEquivalentType runs with its refiner flag set.
	 */
	public boolean isEquivalentCallable(descriptors.DeclarationDescriptor a, descriptors.DeclarationDescriptor b, functions.Function2 equivalentCallables, boolean allowCopies) {
		descriptors.DeclarationDescriptor declaration1 = a.getContainingDeclaration();
		descriptors.DeclarationDescriptor declaration2 = b.getContainingDeclaration();
		if (declaration1 instanceof descriptors.CallableMemberDescriptor || declaration2 instanceof descriptors.CallableMemberDescriptor) {
			return (Boolean) equivalentCallables.invoke(declaration1, declaration2);
		}
		return isEquivalentType(declaration1, declaration2, allowCopies, true);
	}

	@Override
	public Object getValue_() {
		List registered = FlagRegistry.FLAGS;
		return PrimaryFlags.INSTANCE.getFlags().flagValue();
	}

	/**
	 * Merges the scope's context with the dispatcher, creates a DeferredCoroutine constructed with
	 * true, and starts it in mode 1 with itself as receiver and block as its body.
	 */
	public static coroutines.DeferredCoroutine createDeferred(coroutines.CoroutineScope scope, coroutines.ExecutorCoroutineDispatcher dispatcher, functions.Function2 block) {
		continuations.CoroutineContext context = coroutines.CoroutineContextKt.newCoroutineContext(scope, dispatcher);
		coroutines.DeferredCoroutine coroutine = new coroutines.DeferredCoroutine<>(context, true);
		coroutine.start(1, coroutine, block);
		return coroutine;
	}

	/**
	 * Concurrent callers all receive the single scope stored in mInternalScopeRef. A new scope
	 * pairs a SupervisorJob, so one failed child does not cancel its siblings, with the main
	 * immediate dispatcher.
	 */
	public static final LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner owner) {
		Lifecycle lifecycle = owner.getLifecycle();
		intrinsics.Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
		LifecycleCoroutineScopeImpl scope;
		boolean stored;
		// Retry until this call stores a new scope or finds one that is already stored
		do {
			scope = (LifecycleCoroutineScopeImpl) lifecycle.mInternalScopeRef.get();
			if (scope != null) {
				return scope;
			}
			stored = true;
			coroutines.CompletableJob job = new coroutines.SupervisorJobImpl(null);
			scheduling.DefaultScheduler defaultDispatcher = coroutines.Dispatchers.DEFAULT;
			continuations.CoroutineContext context = job.plus(internals.MainDispatcherLoader.dispatcher.getImmediate());
			scope = new LifecycleCoroutineScopeImpl(lifecycle, context);
			AtomicReference<Object> state = lifecycle.mInternalScopeRef;
			// compareAndSet can fail while the reference still reads null, so the inner loop
			// retries. A non-null value means another caller won, and the outer loop returns that
			// scope.
			while (!state.compareAndSet(null, scope)) {
				if (state.get() != null) {
					stored = false;
					break;
				}
			}
		} while (!stored);
		scheduling.DefaultScheduler defaultDispatcher = coroutines.Dispatchers.DEFAULT;
		// Only the caller that stored the scope reaches this point, so q_2 is launched once per
		// stored scope. defaults 2 makes launchCoroutine use start mode 1 on the immediate main
		// dispatcher.
		launchCoroutine(scope, internals.MainDispatcherLoader.dispatcher.getImmediate(), 0, new androidx.lifecycle.q_2(scope, null), 2);
		return scope;
	}

	/**
	 * defaults is a bit mask: bit 1 replaces the dispatcher with EmptyCoroutineContext and bit 2
	 * resets start to 1. Mode 2 builds a LazyStandaloneCoroutine holding the block, and any other
	 * mode builds a StandaloneCoroutine. For example, start 0 with defaults 2 keeps the dispatcher
	 * and starts a StandaloneCoroutine in mode 1.
	 */
	public static coroutines.StandaloneCoroutine launchCoroutine(coroutines.CoroutineScope scope, coroutines.CoroutineDispatcher dispatcher, int start, functions.Function2 block, int defaults) {
		continuations.CoroutineContext context = dispatcher;
		if ((defaults & 1) != 0) {
			context = continuations.EmptyCoroutineContext.INSTANCE;
		}
		boolean oldValue = true;
		if ((defaults & 2) != 0) {
			start = 1;
		}
		continuations.CoroutineContext newContext = coroutines.CoroutineContextKt.newCoroutineContext(scope, context);
		coroutines.StandaloneCoroutine coroutine = ((start == 2) ? new coroutines.LazyStandaloneCoroutine(newContext, block) : new coroutines.StandaloneCoroutine(newContext, oldValue));
		coroutine.start(start, coroutine, block);
		return coroutine;
	}

	/**
	 * The view, release and lock callbacks do nothing in this class.
	 */
	@Override
	public void onViewDetached(View v) {
	}

	@Override
	public void onRelease() {
	}

	@Override
	public void lock() {
	}

	@Override
	public void unlock() {
	}

	/**
	 * Because copyable is false, only a CopyableThreadContextElement ctx goes through foldCopies;
	 * any other ctx is added with plus. A cancelled Job in the merged context throws before
	 * anything runs. An identical context runs the block in a ScopeCoroutine, and an unchanged
	 * interceptor runs it undispatched with the thread context set and restored in finally. A
	 * different interceptor dispatches it through a DispatchedCoroutine and returns that
	 * coroutine's getResult.
	 */
	public static final Object withContextResult(coroutines.CoroutineDispatcher ctx, functions.Function2 block, continuations.Continuation cont) {
		Object result;
		continuations.CoroutineContext oldContext = cont.getContext();
		Boolean copyable = Boolean.FALSE;
		continuations.CoroutineContext newContext = (!Boolean.valueOf(copyable.booleanValue() || ctx instanceof coroutines.CopyableThreadContextElement).booleanValue()) ? oldContext.plus(ctx) : coroutines.CoroutineContextKt.foldCopies(oldContext, ctx, false);
		coroutines.Job job = newContext.get(coroutines.Job.Key.INSTANCE);
		if (job != null && !job.isActive()) {
			throw job.getCancellationException();
		}
		if (newContext == oldContext) {
			internals.ScopeCoroutine coroutine = new internals.ScopeCoroutine<>(cont, newContext);
			result = CoroutineStarter.startUndispatchedOrReturn(coroutine, coroutine, block);
		} else {
			continuations.ContinuationInterceptor.Key interceptor = continuations.ContinuationInterceptor.Key.INSTANCE;
			if (intrinsics.Intrinsics.areEqual(newContext.get(interceptor), oldContext.get(interceptor))) {
				coroutines.UndispatchedCoroutine coroutine2 = new coroutines.UndispatchedCoroutine<>(cont, newContext);
				Object oldValue = internals.ThreadContextKt.updateThreadContext(newContext, null);
				try {
					result = CoroutineStarter.startUndispatchedOrReturn(coroutine2, coroutine2, block);
				} finally {
					internals.ThreadContextKt.restoreThreadContext(newContext, oldValue);
				}
			} else {
				coroutines.DispatchedCoroutine undispatchedCoroutine = new coroutines.DispatchedCoroutine<>(cont, newContext);
				try {
					// If starting the dispatched block throws, the coroutine is completed with
					// that failure before the throwable is rethrown.
					ResumeHelper.resumeCancellableWith(ContinuationFactory.intercepted(ContinuationFactory.createCoroutineUnintercepted(undispatchedCoroutine, undispatchedCoroutine, block)), core.Unit.INSTANCE, null);
				} catch (Throwable th) {
					undispatchedCoroutine.resumeWith(FailureFactory.createFailure(th));
					throw th;
				}
				result = undispatchedCoroutine.getResult();
			}
		}
		return result;
	}

	/**
	 * Follows fake overrides down to their single overridden descriptor and returns the source of
	 * the first descriptor that is not one. It returns null when a fake override has zero or
	 * several overridden descriptors, because singleOrNull yields null for both. A descriptor that
	 * is not a callable member returns its own source.
	 */
	public static descriptors.SourceElement getOriginalDescriptor(descriptors.CallableDescriptor descriptor) {
		descriptors.CallableDescriptor original = descriptor;
		while (original instanceof descriptors.CallableMemberDescriptor) {
			descriptors.CallableMemberDescriptor memberDescriptor = (descriptors.CallableMemberDescriptor) original;
			descriptors.CallableMemberDescriptor.Kind fakeOverride = descriptors.CallableMemberDescriptor.Kind.FAKE_OVERRIDE;
			descriptors.CallableMemberDescriptor.Kind kind = memberDescriptor.getKind();
			if (kind != fakeOverride) {
				break;
			}
			Collection overriddenDescriptors = memberDescriptor.getOverriddenDescriptors();
			intrinsics.Intrinsics.checkNotNullExpressionValue(overriddenDescriptors, "overriddenDescriptors");
			original = (descriptors.CallableMemberDescriptor) collections.CollectionsKt.singleOrNull(overriddenDescriptors);
			if (original == null) {
				return null;
			}
		}
		return original.getSource();
	}

	/**
	 * Wraps any executor, including a DispatcherExecutor, in a new
	 * ExecutorCoroutineDispatcherImpl.
	 */
	public static final coroutines.ExecutorCoroutineDispatcherImpl wrapExecutor(Executor executor) {
		coroutines.ExecutorCoroutineDispatcherImpl coroutineDispatcher = executor instanceof coroutines.DispatcherExecutor ? new coroutines.ExecutorCoroutineDispatcherImpl(executor) : new coroutines.ExecutorCoroutineDispatcherImpl(executor);
		return coroutineDispatcher;
	}

	/**
	 * True when the unwrapped type is a MarkerType, or a DelegatingType whose direct delegate is
	 * one. Only one level of delegation is inspected.
	 */
	public static final boolean isSimpleType(types.KotlinType type) {
		intrinsics.Intrinsics.checkNotNullParameter(type, "<this>");
		types.UnwrappedType unwrapped = type.unwrap();
		return unwrapped instanceof types.MarkerType || (unwrapped instanceof types.DelegatingType && ((types.DelegatingType) unwrapped).getDelegate() instanceof types.MarkerType);
	}

	/**
	 * Builds a LazyJavaAnnotations over the owner with its third argument false. Both arguments
	 * must be non-null.
	 */
	public static final javaload.LazyJavaAnnotations annotationsFor(ResolverContext context, javastructure.JavaAnnotationOwner annotationsOwner) {
		intrinsics.Intrinsics.checkNotNullParameter(context, "<this>");
		intrinsics.Intrinsics.checkNotNullParameter(annotationsOwner, "annotationsOwner");
		javaload.LazyJavaAnnotations annotations = new javaload.LazyJavaAnnotations(context, annotationsOwner, false);
		return annotations;
	}

	public static byte[] generatePrivateKey() {
		// computeSharedSecret clamps its own copy of the key, clearing the three low bits and bit
		// 255 and setting bit 254. The bits fixed here are replaced there, and only the other bits
		// shape the result.
		byte[] privateKey = RandomBytes.generate(32);
		// set the three lowest bits:
		privateKey[0] |= 7;
		// clear bit 254, then set the most significant bit:
		privateKey[31] &= 0x3F;
		privateKey[31] |= 0x80;
		return privateKey;
	}

	/**
	 * Multiplies the private scalar by the base point, whose u coordinate 9 is written
	 * little-endian in 32 bytes. The result is the public key that computeSharedSecret pairs with
	 * this private key.
	 */
	public static byte[] derivePublicKey(byte[] privateKeyBytes) throws InvalidKeyException {
		if (privateKeyBytes.length != 32) {
			throw new InvalidKeyException("Private key must have 32 bytes.");
		}
		return computeSharedSecret(privateKeyBytes, new byte[]{9, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
	}
}
