/*
 * Extends frame computation: after the base computeFrames runs, the result is merged into a blank
 * LabelFrame, and this frame takes the blank frame's stacks, locals and initialization data.
 */
package unnamed;

import net.bytebuddy.jar.asm.Label;

public final class LabelAwareMethodNode extends LabelFrame {
	@Override
	public final void computeFrames(
		final int opcode,
		final int argument,
		final FrameSymbol symbol,
		final FrameSymbolTable table
	) {
		super.computeFrames(opcode, argument, symbol, table);

		// Merge into a fresh frame, then take over its state
		LabelFrame methodCopy = new LabelFrame(null);
		accept(table, methodCopy, 0);

		this.inputStack = methodCopy.inputStack;
		this.outputLocals = methodCopy.outputLocals;
		this.outputStack = methodCopy.outputStack;
		this.inputLocals = methodCopy.inputLocals;
		// outputStackStart alone is reset to 0 instead of being copied.
		this.outputStackStart = 0;
		this.outputStackTop = methodCopy.outputStackTop;
		this.initializationCount = methodCopy.initializationCount;
		this.initializations = methodCopy.initializations;
	}

	public LabelAwareMethodNode(Label label) {
		super(label);
	}
}
