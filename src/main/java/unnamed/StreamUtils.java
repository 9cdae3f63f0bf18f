package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Utils class for stream operations.
 */
public final class StreamUtils {

    /**
     * Method to close a stream gracefully w/o exceptions.
     */
    public  static void closeQuietly(InputStream inputStream) {
        try {
            // A null stream is accepted and ignored.
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            // Ignore
        }
    }

    /**
     * Method to parse standard InputStream to string values.
     */
    public static  String readStreamToString(InputStream inputStream) throws IOException {
        // Decodes with the platform default charset; the reader is not closed here, so the caller
        // still owns the stream.
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

        char[] buffer = new char[1024];
        int count;
        StringBuilder responseBuilder = new StringBuilder();
        // Reads up to 1024 chars per pass until -1; an empty stream yields an empty string.
        while ((count = reader.read(buffer)) != -1) {
            responseBuilder.append(buffer, 0, count);
        }
        return responseBuilder.toString();
    }
}
