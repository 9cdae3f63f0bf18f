/*
 * Value context for encoding one field into a protobuf stream. The owner sets pendingField and
 * inline, then an encoder calls one add overload, which forwards the value with that field and
 * flag to the protobuf writer. enforceSingleValue makes a second add on the same context fail, so
 * hasValue must be cleared before the context is reused; each add returns this, yet a chained
 * second add throws.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class ProtoValueEncoderContext implements ValueEncoderContext {
    public final com.google.firebase.encoders.proto.ProtobufDataEncoderContext protoWriter;
    /**
     * Set by the first add and never cleared within this class.
     */
    public boolean hasValue = false;
    /**
     * Passed unchanged to the writer with every value.
     */
    public boolean inline = false;
    /**
     * Field the next value is written under; this class never assigns it, so it must be set before
     * any add.
     */
    public FieldDescriptor pendingField;

    public ProtoValueEncoderContext(com.google.firebase.encoders.proto.ProtobufDataEncoderContext protoWriter) {
        this.protoWriter = protoWriter;
    }

    /**
     * The flag is set only after the check, so the first call passes and every later one throws
     * EncodingException.
     */
    public final void enforceSingleValue() {
        if (this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    @NonNull
    public final ValueEncoderContext add(@Nullable String str) throws IOException {
        // Checked before writing, so a rejected second value leaves the stream untouched.
        enforceSingleValue();
        FieldDescriptor fieldDescriptor = this.pendingField;
        boolean z = this.inline;
        this.protoWriter.add(fieldDescriptor, str, z);
        return this;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    @NonNull
    public final ValueEncoderContext add(float f) throws IOException {
        enforceSingleValue();
        FieldDescriptor fieldDescriptor = this.pendingField;
        boolean z = this.inline;
        this.protoWriter.add(fieldDescriptor, f, z);
        return this;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    @NonNull
    public final ValueEncoderContext add(double d) throws IOException {
        enforceSingleValue();
        FieldDescriptor fieldDescriptor = this.pendingField;
        boolean z = this.inline;
        this.protoWriter.add(fieldDescriptor, d, z);
        return this;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    @NonNull
    public final ValueEncoderContext add(int i) throws IOException {
        enforceSingleValue();
        FieldDescriptor fieldDescriptor = this.pendingField;
        boolean z = this.inline;
        this.protoWriter.add(fieldDescriptor, i, z);
        return this;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    @NonNull
    public final ValueEncoderContext add(long j) throws IOException {
        enforceSingleValue();
        FieldDescriptor fieldDescriptor = this.pendingField;
        boolean z = this.inline;
        this.protoWriter.add(fieldDescriptor, j, z);
        return this;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    @NonNull
    public final ValueEncoderContext add(boolean z) throws IOException {
        enforceSingleValue();
        FieldDescriptor fieldDescriptor = this.pendingField;
        boolean z2 = this.inline;
        // Booleans go out through the int overload: true becomes 1 and false becomes 0.
        this.protoWriter.add(fieldDescriptor, true != z ? 0 : 1, z2);
        return this;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    @NonNull
    public final ValueEncoderContext add(@NonNull byte[] bytes) throws IOException {
        enforceSingleValue();
        FieldDescriptor fieldDescriptor = this.pendingField;
        boolean z = this.inline;
        this.protoWriter.add(fieldDescriptor, bytes, z);
        return this;
    }
}
