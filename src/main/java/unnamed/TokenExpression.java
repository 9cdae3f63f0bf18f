/*
 * Parses a token string into either a variable or a function applied to one inner expression. It
 * evaluates variables by looking them up in a TokenFinder and applies functions through a
 * Transforming.
 */
package unnamed;

import com.adobe.marketing.mobile.rulesengine.TokenFinder;
import com.adobe.marketing.mobile.rulesengine.Transforming;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TokenExpression {
    public final ExpressionKind kind;
    public final String raw;
    public TokenExpression inner;
    public String functionName;

    public TokenExpression(String str) {
        Matcher functionPattern = Pattern.compile("\\(([^)]+)\\)").matcher(str);
        raw = str;
        // The regex finds the first parenthesised run with no closing parenthesis inside; for
        // example, "upper(name)" gives functionName "upper" and an inner variable "name", so
        // evaluate returns transform("upper", get("name")).
        if (functionPattern.find()) {
            inner = new TokenExpression(functionPattern.group(1));
            functionName = str.substring(0, functionPattern.start());
            kind = ExpressionKind.FUNCTION;
        } else {
            kind = ExpressionKind.VARIABLE;
        }
    }

    public final Object evaluate(TokenFinder tokenFinder, Transforming transformerExtension) {
        if (kind != ExpressionKind.FUNCTION) {
            return tokenFinder.get(raw);
        }
        Object res = inner.evaluate(tokenFinder, transformerExtension);
        return transformerExtension.transform(functionName, res);
    }

    public enum ExpressionKind {
        FUNCTION,
        VARIABLE
    }
}
