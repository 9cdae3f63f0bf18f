/*
 * Tracks which value declarations belong to one IR function and keeps a stack of open listener
 * registries. When a declared local is used while any registry is open, that local is recorded as
 * captured in every open registry. Parameters are declared at construction, and registries must be
 * pushed and popped in nested order.
 */
package unnamed

import org.jetbrains.kotlin.ir.declarations.IrFunction
import org.jetbrains.kotlin.ir.declarations.IrValueDeclaration
import org.jetbrains.kotlin.ir.symbols.IrFunctionSymbol

/**
 * A function scope to collect values.
 */
internal class FunctionCollectorScope(
    val function: IrFunction,
    val enabled: Boolean,
    val strict: Boolean,
) : DeclarationScope() {
    private val declaredLocals = mutableSetOf<IrValueDeclaration>()

    private val collectorStack = mutableListOf<ListenerRegistry>()

    override fun declare(local: IrValueDeclaration?) {
        if (local == null) return
        declaredLocals.add(local)
    }

    override fun pushCollector(collector: ListenerRegistry) {
        collectorStack.add(collector)
    }

    override fun popCollector(collector: ListenerRegistry) {
        // The registry being popped must be the innermost one, or require throws
        // IllegalArgumentException.
        require(collectorStack.lastOrNull() == collector)
        collectorStack.removeAt(collectorStack.size-1)
    }

    override fun isEnabled(): Boolean = enabled

    override fun asFunctionScope(): FunctionCollectorScope? = this

    /**
     * This init block runs after the set and stack initializers above because it is declared after
     * them, so declare can use declaredLocals.
     */
    init {
        // Already declare the parameters
        for (parameter in function.valueParameters) {
            declare(parameter)
        }
    }

    override fun symbol(): IrFunctionSymbol = function.symbol

    override fun addLocal(value: IrValueDeclaration?) {
        if (value == null) return
        if (collectorStack.isNotEmpty() && declaredLocals.contains(value)) {
            collectorStack.forEach { collector ->
                collector.capturedLocals.add(value)
            }
        }
    }
}
