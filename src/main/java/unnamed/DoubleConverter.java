/*
 * Retrofit converter that reads the whole response body as a string and parses it as a Double;
 * non-numeric text throws NumberFormatException.
 */
package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class DoubleConverter implements Converter {
    public static final DoubleConverter INSTANCE = new DoubleConverter();

    @Override
    public final Object convert(Object responseBody) throws IOException {
        return Double.valueOf(((ResponseBody) responseBody).string());
    }
}
