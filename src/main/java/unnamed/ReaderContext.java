/*
 * Plain mutable holder of ASM class-reading state: parse options and attribute prototypes, a char
 * buffer, the current method, labels, type-annotation targets and stack-map frame contents. It has
 * no methods, so keeping its fields consistent falls to whoever sets them.
 */
package unnamed;

import net.bytebuddy.jar.asm.Attribute;
import net.bytebuddy.jar.asm.Label;
import net.bytebuddy.jar.asm.TypePath;

public final class ReaderContext {
    public Attribute[] attributePrototypes;
    public int parsingOptions;
    public char[] charBuffer;
    public int accessFlags;
    public String currentMethodName;
    public String currentMethodDescriptor;
    public Label[] labels;
    public int targetType;
    public TypePath typePath;
    public Label[] startLabels;
    public Label[] endLabels;
    public int[] labelIndices;
    public int frameOffset;
    public int currentFrameType;
    public int currentFrameLocalCount;
    public int localCountDelta;
    public Object[] frameLocals;
    public int currentFrameStackCount;
    public Object[] frameStack;
}
