/*
 * Turns a ByteString into printable text. Control bytes 7 to 13 and the quote, apostrophe and
 * backslash become backslash escapes, bytes 32 to 126 are copied as characters, and every other
 * byte becomes a backslash plus three octal digits.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

public final class ByteStringEscaper {
  public static String escapeBytes(ByteString byteString) {
      // Sized to the byte count, which is only the minimum, since escapes make the output longer.
      StringBuilder sb = new StringBuilder(byteString.size());
      for (int i = 0; i < byteString.size(); i++) {
        byte b = byteString.byteAt(i);
        switch (b) {
            case 7:
                sb.append("\\a");
                break;
            case 8:
                sb.append("\\b");
                break;
            case 9:
                sb.append("\\t");
                break;
            case 10:
                sb.append("\\n");
                break;
            case 11:
                sb.append("\\v");
                break;
            case 12:
                sb.append("\\f");
                break;
            case 13:
                sb.append("\\r");
                break;
            case '\"':
                sb.append("\\\"");
                break;
            case '\'':
                sb.append("\\'");
                break;
            case '\\':
                sb.append("\\\\");
                break;
            default:
                if (b >= 32 && b <= 126) {
                    sb.append((char) b);
                } else {
                    sb.append('\\');
                    // Bytes are signed, but the masks keep only the low eight bits: -1 (0xFF)
                    // gives 3, 7, 7, so "\377", and 0 gives "\000".
                    sb.append((char) (((b >>> 6) & 3) + 48));
                    sb.append((char) (((b >>> 3) & 7) + 48));
                    sb.append((char) ((b & 7) + 48));
                }
                break;
        }
    }
        return sb.toString();
    }
}
