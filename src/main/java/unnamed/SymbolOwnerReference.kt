/*
 * A declaration scope for one symbol owner. It returns the owner's symbol, captures no values and
 * has no function scope. Calls to declare locals, record captures, or push and pop collectors do
 * nothing.
 */
package unnamed

import org.jetbrains.kotlin.ir.declarations.IrSymbolOwner
import org.jetbrains.kotlin.ir.declarations.IrValueDeclaration
import org.jetbrains.kotlin.ir.symbols.IrSymbol

internal class SymbolOwnerReference(private val declaration: IrSymbolOwner) : DeclarationScope2() {
    override val capturesValues = false
    override fun symbol(): IrSymbol = declaration.symbol
    override fun declareLocal(declaration: IrValueDeclaration?) {}
    override fun recordCapture(declaration: IrValueDeclaration?) {}
    override fun pushCollector(collector: ListenerRegistry) {}
    override fun popCollector(collector: ListenerRegistry) {}
    override fun functionScope(): FunctionScope? = null
}
