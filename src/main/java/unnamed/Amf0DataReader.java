/*
 * Decodes AMF0 values from a ParsableByteArray. readAmfValue switches on a type marker the caller
 * has already read, and recurses for objects and both array kinds. It uses readAmfString for every
 * key and string, and each read advances the shared buffer position. As a TagPayloadReader the
 * class accepts every header, ignores seeks and reads no payload.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.flv.TagPayloadReader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class Amf0DataReader extends TagPayloadReader {
    private static final int AMF_DATA_BOOLEAN_TRUE = 1;
    private static final int AMF_DATA_TYPE_BOOLEAN = 1;
    private static final int AMF_DATA_TYPE_DATE = 11;
    private static final int AMF_DATA_TYPE_ECMA_ARRAY = 8;
    private static final int AMF_DATA_TYPE_NUMBER = 0;
    private static final int AMF_DATA_TYPE_OBJECT = 3;
    private static final int AMF_DATA_TYPE_STRICT_ARRAY = 10;
    private static final int AMF_DATA_TYPE_STRING = 2;
    private static final int AMF_END_OF_OBJECT = 9;
    public long durationUs;
    public long[] keyFrameFilePositions;
    public long[] keyFrameTimesUs;

    /**
     * Returns a Double, Boolean, String, HashMap, ArrayList or Date for the known markers and null
     * for any other marker; nested containers are decoded by recursive calls on the same buffer.
     */
    @Nullable
    public static Serializable readAmfValue(int type, ParsableByteArray parsableByteArray) {
        switch (type) {
            case AMF_DATA_TYPE_NUMBER:
                // Numbers are 8-byte big-endian IEEE 754 doubles, read as a long and reinterpreted
                // bit for bit.
                return Double.longBitsToDouble(parsableByteArray.readLong());
            case AMF_DATA_TYPE_BOOLEAN:
                // True only when the byte is exactly 1; any other byte, such as 2, decodes as
                // false.
                return parsableByteArray.readUnsignedByte() == AMF_DATA_BOOLEAN_TRUE;
            case AMF_DATA_TYPE_STRING:
                return readAmfString(parsableByteArray);
            case AMF_DATA_TYPE_OBJECT: {
                HashMap<String, Object> hashMap = new HashMap<>();
                // Object members carry no count: each pass reads a key and then a type byte, and
                // the loop ends when that type byte is 9, so the terminator's key string is
                // consumed too.
                while (true) {
                    String readAmfString = readAmfString(parsableByteArray);
                    int readUnsignedByte = parsableByteArray.readUnsignedByte();
                    if (readUnsignedByte == AMF_END_OF_OBJECT) {
                        return hashMap;
                    }
                    Serializable value = readAmfValue(readUnsignedByte, parsableByteArray);
                    if (value != null) {
                        hashMap.put(readAmfString, value);
                    }
                }
            }
            case AMF_DATA_TYPE_ECMA_ARRAY:
                return readAmfEcmaArray(parsableByteArray);
            case AMF_DATA_TYPE_STRICT_ARRAY: {
                int readUnsignedIntToInt = parsableByteArray.readUnsignedIntToInt();
                // Initial capacity is capped at the remaining byte count so a large declared
                // length cannot force a large allocation up front; the loop still runs the
                // declared number of times.
                ArrayList<Object> arrayList = new ArrayList<>(Math.min(readUnsignedIntToInt, parsableByteArray.bytesLeft()));
                for (int i = 0; i < readUnsignedIntToInt; i++) {
                    Serializable value = readAmfValue(parsableByteArray.readUnsignedByte(), parsableByteArray);
                    if (value != null) {
                        arrayList.add(value);
                    }
                }
                return arrayList;
            }
            case AMF_DATA_TYPE_DATE: {
                // The date is a double of milliseconds, truncated to long before building the
                // Date.
                Date date = new Date((long) Double.longBitsToDouble(parsableByteArray.readLong()));
                // Skip the time zone field
                parsableByteArray.skipBytes(2);
                return date;
            }
            default:
                return null;
        }
    }

    /**
     * Reads a 4-byte unsigned entry count and then that many key/value pairs, with no end marker,
     * dropping values that decode to null.
     */
    public static HashMap<String, Object> readAmfEcmaArray(ParsableByteArray parsableByteArray) {
        int readUnsignedIntToInt = parsableByteArray.readUnsignedIntToInt();
        HashMap<String, Object> hashMap = new HashMap<>(Math.min(readUnsignedIntToInt, parsableByteArray.bytesLeft()));
        for (int i = 0; i < readUnsignedIntToInt; i++) {
            String readAmfString = readAmfString(parsableByteArray);
            Serializable readAmfValue = readAmfValue(parsableByteArray.readUnsignedByte(), parsableByteArray);
            if (readAmfValue != null) {
                hashMap.put(readAmfString, readAmfValue);
            }
        }
        return hashMap;
    }

    /**
     * Length is a 2-byte unsigned prefix, so at most 65535 bytes; for example, length 5 followed
     * by five bytes advances the position by 7. Bytes decode with the platform default charset.
     */
    public static String readAmfString(ParsableByteArray parsableByteArray) {
        int readUnsignedShort = parsableByteArray.readUnsignedShort();
        int position = parsableByteArray.getPosition();
        parsableByteArray.skipBytes(readUnsignedShort);
        return new String(parsableByteArray.getData(), position, readUnsignedShort);
    }

    public Amf0DataReader(TrackOutput output) {
        super(output);
    }

    @Override
    public void seek() {
        // Do nothing.
    }

    @Override
    protected boolean parseHeader(ParsableByteArray data) {
        return true;
    }

    @Override
    protected boolean parsePayload(ParsableByteArray data, long timeUs) {
        return false;
    }
}
