/*
 * Reduces every primitive, string and object put of the Guava Hasher interface to single-byte
 * putByte calls, or to putBytes for arrays and charset-encoded strings, so a subclass only
 * supplies those two. Multi-byte values are fed least significant byte first. Double and float go
 * through their raw bit patterns, so distinct NaN encodings hash differently.
 */
package unnamed;

import com.google.common.hash.Funnel;
import com.google.common.hash.Hasher;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.charset.Charset;

public abstract class AbstractHasher implements Hasher {

	@CanIgnoreReturnValue
	@Override
	public final Hasher putBoolean(final boolean b) {
		return this.putByte(b ? ((byte)1) : ((byte)0));
	}

	@CanIgnoreReturnValue
	@Override
	public Hasher putBytes(final byte[] array) {
		return this.putBytes(array, 0, array.length);
	}

	@CanIgnoreReturnValue
	@Override
	public Hasher putChar(final char ch) {
		// Low byte first: 'A' (0x0041) feeds 0x41 then 0x00.
		this.putByte((byte)ch);
		this.putByte((byte)(ch >>> 8));
		return this;
	}

	@CanIgnoreReturnValue
	@Override
	public final Hasher putDouble(final double d) {
		return this.putLong(Double.doubleToRawLongBits(d));
	}

	@CanIgnoreReturnValue
	@Override
	public final Hasher putFloat(final float n) {
		return this.putInt(Float.floatToRawIntBits(n));
	}

	@CanIgnoreReturnValue
	@Override
	public Hasher putInt(final int n) {
		this.putByte((byte)n);
		this.putByte((byte)(n >>> 8));
		this.putByte((byte)(n >>> 16));
		this.putByte((byte)(n >>> 24));
		return this;
	}

	@CanIgnoreReturnValue
	@Override
	public Hasher putLong(final long n) {
		// Shifts by 0, 8, …, 56, so 0x0102030405060708L feeds 0x08 first and 0x01 last.
		for (int i = 0; i < 64; i += 8) {
			this.putByte((byte)(n >>> i));
		}
		return this;
	}

	@CanIgnoreReturnValue
	@Override
	public Hasher putShort(final short n) {
		this.putByte((byte)n);
		this.putByte((byte)(n >>> 8));
		return this;
	}

	@CanIgnoreReturnValue
	@Override
	public Hasher putString(final CharSequence charSequence, final Charset charset) {
		// The bytes depend on the charset, so the same text hashes differently under UTF-8 and
		// UTF-16.
		return this.putBytes(charSequence.toString().getBytes(charset));
	}

	@CanIgnoreReturnValue
	@Override
	public final Hasher putUnencodedChars(final CharSequence charSequence) {
		// Two bytes per UTF-16 unit with no length prefix, so "ab" then "c" yields the same stream
		// as "a" then "bc".
		final int length = charSequence.length();
		for (int i = 0; i < length; ++i) {
			this.putChar(charSequence.charAt(i));
		}
		return this;
	}

	@CanIgnoreReturnValue
	@Override
	public final <T> Hasher putObject(final T t, final Funnel<? super T> funnel) {
		funnel.funnel(t, this);
		return this;
	}
}
