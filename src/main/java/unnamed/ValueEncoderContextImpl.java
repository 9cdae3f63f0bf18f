/*
 * Single-value encoding context that forwards one primitive, string or byte array to a protobuf
 * writer. Each write uses the pending field descriptor and inline flag. A guard rejects a second
 * add, so an instance encodes at most one value. pendingField and inlineField are read at each
 * add, so their values at that moment decide how the value is written.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class ValueEncoderContextImpl implements ValueEncoderContext {

  public final ProtobufValueWriter delegate;
  public FieldDescriptor pendingField;
  /**
   * Passed unchanged to every writer call.
   */
  public boolean inlineField = false;
  /**
   * Set to true by the first add and never reset in this class.
   */
  public boolean hasValue = false;

  public ValueEncoderContextImpl(ProtobufValueWriter delegate) {
    this.delegate = delegate;
  }

  /**
   * The flag is set before the write, so a write that throws still counts as the one allowed
   * value.
   */
  public final void ensureSingleValue() {
    if (hasValue) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    hasValue = true;
  }

  @Override
  @NonNull
  public final ValueEncoderContext add(@Nullable String value) throws IOException {
    // A second add of any type throws EncodingException here, before anything is written.
    ensureSingleValue();
    delegate.writeObject(pendingField, value, inlineField);
    return this;
  }

  @Override
  @NonNull
  public final ValueEncoderContext add(double value) throws IOException {
    ensureSingleValue();
    delegate.writeDouble(pendingField, value, inlineField);
    return this;
  }

  @Override
  @NonNull
  public final ValueEncoderContext add(float value) throws IOException {
    ensureSingleValue();
    delegate.writeFloat(pendingField, value, inlineField);
    return this;
  }

  @Override
  @NonNull
  public final ValueEncoderContext add(int value) throws IOException {
    ensureSingleValue();
    delegate.writeInt(pendingField, value, inlineField);
    return this;
  }

  @Override
  @NonNull
  public final ValueEncoderContext add(long value) throws IOException {
    ensureSingleValue();
    delegate.writeLong(pendingField, value, inlineField);
    return this;
  }

  @Override
  @NonNull
  public final ValueEncoderContext add(boolean value) throws IOException {
    ensureSingleValue();
    // A boolean is written as the int 1 or 0 through the int path.
    delegate.writeInt(pendingField, value ? 1 : 0, inlineField);
    return this;
  }

  @NonNull
  @Override
  public final ValueEncoderContext add(@NonNull byte[] bytes) throws IOException {
    ensureSingleValue();
    // Byte arrays take the same object path as strings.
    delegate.writeObject(pendingField, bytes, inlineField);
    return this;
  }
}
