/*
 * Lets Gson read and write AtomicLong values through a number adapter: read wraps the delegate's
 * Number in a new AtomicLong, and write hands the current value back to the delegate as a Long.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongTypeAdapter extends TypeAdapter {
    public final TypeAdapter delegate;

    public AtomicLongTypeAdapter(TypeAdapter typeAdapter) {
        this.delegate = typeAdapter;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        Number number = (Number) this.delegate.read(jsonReader);
        // longValue() drops any fraction, so a JSON value of 7.9 is read as 7.
        return new AtomicLong(number.longValue());
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Long l = ((AtomicLong) obj).get();
        this.delegate.write(jsonWriter, l);
    }
}
