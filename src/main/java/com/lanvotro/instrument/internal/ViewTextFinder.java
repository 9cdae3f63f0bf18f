package com.lanvotro.instrument.internal;

public final class ViewTextFinder {

    // Depth-first search down the child tree for the first non-empty text,
    // up to maxDepth levels. Text nodes return their own text when it is non-empty.
    public final String findText(ViewNode v, int maxDepth) {
        // maxDepth 1 checks only this node; 5 reaches four levels of descendants. Children are
        // searched only when the node's own text is empty.
        if (maxDepth <= 0) {
            return "";
        }
        if (v instanceof ViewNodeTypes.TextNode) {
            String text = ((ViewNodeTypes.TextNode) v).getText();
            if (!StringUtil.isEmpty(text)) {
                return text;
            }
        }
        for (ViewNode child : v.getChildren()) {
            String text = findText(child, maxDepth - 1);
            if (!StringUtil.isEmpty(text)) {
                return text;
            }
        }
        return "";
    }

}
