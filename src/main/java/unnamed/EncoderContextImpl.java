/*
 * Accepts at most one value and forwards it, along with the current field and fieldFlag, to the
 * writer method for its type. field and fieldFlag must be set before add, and encoded must be
 * reset from outside before the instance can take another value.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/**
 * A {@link ValueEncoderContext} that writes a single value of a field to the underlying
 * {@link FieldValueWriter}.
 * */
public final class EncoderContextImpl implements ValueEncoderContext {

    public final FieldValueWriter writer;
    /**
     * Set by the first add; any later add throws until it is cleared.
     */
    public boolean encoded = false;
    /**
     * Passed unchanged to every writer call.
     */
    public boolean fieldFlag = false;

    public FieldDescriptor field;

    public EncoderContextImpl(FieldValueWriter writer) {
        this.writer = writer;
    }

    /**
     * Checks before setting, so the first add goes through and a second throws EncodingException
     * before anything is written.
     */
    public final void ensureFirstValue() {
        if (this.encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encoded = true;
    }

    @Override
    @NonNull
    public final ValueEncoderContext add(double d) throws IOException {
        ensureFirstValue();
        this.writer.writeDouble(this.field, d, this.fieldFlag);
        return this;
    }

    @Override
    @NonNull
    public final ValueEncoderContext add(float f) throws IOException {
        ensureFirstValue();
        this.writer.writeFloat(this.field, f, this.fieldFlag);
        return this;
    }

    @Override
    @NonNull
    public final ValueEncoderContext add(int i) throws IOException {
        ensureFirstValue();
        this.writer.writeInt(this.field, i, this.fieldFlag);
        return this;
    }

    @Override
    @NonNull
    public final ValueEncoderContext add(long l) throws IOException {
        ensureFirstValue();
        this.writer.writeLong(this.field, l, this.fieldFlag);
        return this;
    }

    @Override
    @NonNull
    public final ValueEncoderContext add(@Nullable String str) throws IOException {
        ensureFirstValue();
        // Strings and byte arrays both go through writeValue, while numbers use typed writers; a
        // null string is passed on as it is.
        this.writer.writeValue(this.field, str, this.fieldFlag);
        return this;
    }

    @Override
    @NonNull
    public final ValueEncoderContext add(boolean value) throws IOException {
        ensureFirstValue();
        // Booleans have no writer method of their own and are written as int 1 or 0.
        this.writer.writeInt(this.field, value ? 1 : 0, this.fieldFlag);
        return this;
    }

    @Override
    @NonNull
    public final ValueEncoderContext add(@NonNull byte[] bytes) throws IOException {
        ensureFirstValue();
        this.writer.writeValue(this.field, bytes, this.fieldFlag);
        return this;
    }

}
