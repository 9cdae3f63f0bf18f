/*
 * Lists three token kinds, with ordinals START 0, TEXT 1, TAG 2.
 */
package unnamed;

public enum TokenType {
    START,
    TEXT,
    TAG
}
