/*
 * Retrofit converter that reads the whole OkHttp body as a string and parses it with
 * Boolean.valueOf; only a case-insensitive "true" yields true, and all other text yields false.
 */
package unnamed;

import com.google.android.gms.internal.stats.zze;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class BooleanResponseConverter implements Converter, zze {
    public static final BooleanResponseConverter INSTANCE = new BooleanResponseConverter();

    @Override // retrofit2.Converter
    public Object convert(Object obj) throws IOException {
        return Boolean.valueOf(((ResponseBody) obj).string());
    }
}
