/*
 * Function with two modes chosen by id. Mode 0 looks up a configuration parameter by key. Any
 * other id parses one UniqueId segment string into a type and a value: the string is matched
 * against the target's pattern e, and each of the two captured groups is passed to the static b
 * method with the fields c, d, a and b in turn, then URL-decoded as UTF-8.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;
import java.util.regex.Matcher;

import org.junit.platform.commons.JUnitException;
import org.junit.platform.engine.ConfigurationParameters;
import org.junit.platform.engine.UniqueId;

public final class UniqueIdSegmentParser implements Function {
    public final int id;
    public final Object target;

    public UniqueIdSegmentParser(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.id) {
            case 0:
                // Returns whatever ConfigurationParameters.get gives for the key, which is an
                // Optional in JUnit's interface.
                return ((ConfigurationParameters) this.target).get((String) obj);
            default:
                org.junit.platform.engine.a_2 format = (org.junit.platform.engine.a_2) this.target;
                String str = (String) obj;
                Matcher matcher = format.e.matcher(str);
                // matches requires the whole string to fit the pattern, not just a prefix. On
                // failure the message quotes the input in single quotes, followed by the text
                // saying it is not a well-formed UniqueId segment.
                if (!matcher.matches()) {
                    throw new JUnitException(MessageFormatter2.concat("'", str, "' is not a well-formed UniqueId segment"));
                }
                String group = matcher.group(1);
                // These calls get the still-encoded group, so they see the text before any percent
                // escapes are decoded.
                org.junit.platform.engine.a_2.b(group, format.c);
                org.junit.platform.engine.a_2.b(group, format.d);
                org.junit.platform.engine.a_2.b(group, format.a);
                org.junit.platform.engine.a_2.b(group, format.b);
                // One message serves both decode failures. UTF-8 is a standard charset, so these
                // catches are not expected to run.
                String str2 = "UTF-8 should be supported";
                try {
                    // URLDecoder turns a plus sign into a space and percent escapes into
                    // characters, so a+b becomes a b.
                    group = URLDecoder.decode(group, StandardCharsets.UTF_8.name());
                    String group2 = matcher.group(2);
                    org.junit.platform.engine.a_2.b(group2, format.c);
                    org.junit.platform.engine.a_2.b(group2, format.d);
                    org.junit.platform.engine.a_2.b(group2, format.a);
                    org.junit.platform.engine.a_2.b(group2, format.b);
                    try {
                        group2 = URLDecoder.decode(group2, StandardCharsets.UTF_8.name());
                        // The decoded first group becomes the segment type and the decoded second
                        // group its value.
                        return new UniqueId.Segment(group, group2);
                    } catch (UnsupportedEncodingException e) {
                        throw new JUnitException(str2, e);
                    }
                } catch (UnsupportedEncodingException e2) {
                    throw new JUnitException(str2, e2);
                }
        }
    }
}
