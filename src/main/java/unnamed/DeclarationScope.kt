/*
 * Binds a declaration to a function collector scope and hands that scope every operation except
 * the symbol lookup: adding and visiting value declarations, collecting from and to a listener
 * registry, and reporting returnability, which mirrors the collector's enabled flag. Only
 * getSymbol reads the wrapped declaration itself, so two instances sharing one collector share all
 * of its collected state.
 */
package unnamed

import org.jetbrains.kotlin.ir.declarations.IrSymbolOwner
import org.jetbrains.kotlin.ir.declarations.IrValueDeclaration
import org.jetbrains.kotlin.ir.symbols.IrSymbol

class DeclarationScope(
    @JvmField val declaration: IrSymbolOwner,
    @JvmField val functionContext: FunctionCollectorScope
) : DeclarationScopeBase() {
    override fun addDeclaration(declaration: IrValueDeclaration?) {
        functionContext.addDeclaration(declaration)
    }

    override fun isReturnable(): Boolean {
        return functionContext.enabled
    }

    override fun getFunctionContext(): FunctionCollectorScope {
        return functionContext
    }

    override fun getSymbol(): IrSymbol {
        return declaration.symbol
    }

    override fun collectFrom(collector: ListenerRegistry) {
        functionContext.collectFrom(collector)
    }

    override fun collectTo(collector: ListenerRegistry) {
        functionContext.collectTo(collector)
    }

    override fun visitDeclaration(declaration: IrValueDeclaration?) {
        functionContext.visitDeclaration(declaration)
    }
}
