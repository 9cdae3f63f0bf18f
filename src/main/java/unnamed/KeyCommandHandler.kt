/*
 * Carries out one KeyCommand against a text field. Clipboard commands go to the field's selection
 * manager, and cursor and selection commands act on the TextFieldPreparedSelection handed to
 * invoke. Deletions and inserted text are built as edit commands and passed to keyInput.a, while
 * undo and redo push the restored value through onValueChange. imeActionResult is shared with
 * whoever built the handler; only Enter and Tab in single-line fields write to it, so the caller
 * reads it after invoke returns.
 */
package unnamed

import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.showCharacterPalette
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditCommand
import kotlin.jvm.internal.Ref

class KeyCommandHandler(val command: KeyCommand, val keyInput: TextFieldKeyInput, val imeActionResult: Ref.BooleanRef) :
    Function1<TextFieldPreparedSelection, Unit> {
    override fun invoke(preparedSelection: TextFieldPreparedSelection) {
         when (command) {
                    // false keeps the current selection in place after copying.
                    KeyCommand.COPY -> keyInput.selectionManager.copy(false)
                    KeyCommand.PASTE -> keyInput.selectionManager.paste()
                    KeyCommand.CUT -> keyInput.selectionManager.cut()
                    // With a selection, Left collapses it to its left edge instead of moving; only
                    // a collapsed cursor moves one character.
                    KeyCommand.LEFT_CHAR -> preparedSelection.collapseLeftOr { moveCursorLeft() }
                    KeyCommand.RIGHT_CHAR -> preparedSelection.collapseRightOr { moveCursorRight() }
                    KeyCommand.LEFT_WORD -> preparedSelection.moveCursorLeftByWord()
                    KeyCommand.RIGHT_WORD -> preparedSelection.moveCursorRightByWord()
                    KeyCommand.PREV_PARAGRAPH -> preparedSelection.moveCursorPrevByParagraph()
                    KeyCommand.NEXT_PARAGRAPH -> preparedSelection.moveCursorNextByParagraph()
                    KeyCommand.UP -> preparedSelection.moveCursorUpByLine()
                    KeyCommand.DOWN -> preparedSelection.moveCursorDownByLine()
                    KeyCommand.PAGE_UP -> preparedSelection.moveCursorUpByPage()
                    KeyCommand.PAGE_DOWN -> preparedSelection.moveCursorDownByPage()
                    KeyCommand.LINE_START -> preparedSelection.moveCursorToLineStart()
                    KeyCommand.LINE_END -> preparedSelection.moveCursorToLineEnd()
                    // LINE_LEFT and LINE_RIGHT pick the visual side, which maps to line start or
                    // end depending on text direction, whereas LINE_START and LINE_END follow text
                    // order.
                    KeyCommand.LINE_LEFT -> preparedSelection.moveCursorToLineLeftSide()
                    KeyCommand.LINE_RIGHT -> preparedSelection.moveCursorToLineRightSide()
                    KeyCommand.HOME -> preparedSelection.moveCursorToHome()
                    KeyCommand.END -> preparedSelection.moveCursorToEnd()
                    // deleteIfSelectedOr removes a non-empty selection outright and only otherwise
                    // uses the block; a null result sends nothing. Example: cursor at 5 with the
                    // previous character starting at 4 gives DeleteSurroundingTextCommand(1, 0).
                    KeyCommand.DELETE_PREV_CHAR -> preparedSelection.deleteIfSelectedOr {
                        DeleteSurroundingTextCommand(selection.end - getPrecedingCharacterIndex(), 0)
                    }?.let { keyInput.a(it) }

                    KeyCommand.DELETE_NEXT_CHAR -> preparedSelection.deleteIfSelectedOr {
                        DeleteSurroundingTextCommand(0, getNextCharacterIndex() - selection.end)
                    }?.let { keyInput.a(it) }

                    // A null previous-word offset yields no command. Example: cursor at 10 and
                    // previous word at 6 deletes 4 characters before the cursor.
                    KeyCommand.DELETE_PREV_WORD -> preparedSelection.deleteIfSelectedOr {
                        getPreviousWordOffset()?.let { DeleteSurroundingTextCommand(selection.end - it, 0) }
                    }?.let { keyInput.a(it) }

                    KeyCommand.DELETE_NEXT_WORD -> preparedSelection.deleteIfSelectedOr {
                        getNextWordOffset()?.let { DeleteSurroundingTextCommand(0, it - selection.end) }
                    }?.let { keyInput.a(it) }

                    KeyCommand.DELETE_FROM_LINE_START -> preparedSelection.deleteIfSelectedOr {
                        getLineStartByOffset()?.let { DeleteSurroundingTextCommand(selection.end - it, 0) }
                    }?.let { keyInput.a(it) }

                    // Example: cursor at 7 and line end at 12 gives
                    // DeleteSurroundingTextCommand(0, 5), removing the rest of the line.
                    KeyCommand.DELETE_TO_LINE_END -> preparedSelection.deleteIfSelectedOr {
                        getLineEndByOffset()?.let { DeleteSurroundingTextCommand(0, it - selection.end) }
                    }?.let { keyInput.a(it) }

                    // Single-line fields hand Enter to the IME action instead of inserting a line break
                    KeyCommand.NEW_LINE -> if (!keyInput.singleLine) {
                        // newCursorPosition 1 places the cursor just after the inserted line
                        // break.
                        keyInput.a(listOf<EditCommand>(CommitTextCommand(newCursorPosition = 1, text = "\n")))
                    } else {
                        imeActionResult.element=keyInput.a
                                    .onImeActionPerformedWithResult(keyInput.imeAction)
                    }

                    // Unlike Enter, Tab in a single-line field runs no IME action and reports
                    // false.
                    KeyCommand.TAB -> if (!keyInput.singleLine) {
                        keyInput.a(listOf<EditCommand>(CommitTextCommand(newCursorPosition = 1, text = "\t")))
                    } else imeActionResult.element=false

                    KeyCommand.SELECT_ALL -> preparedSelection.selectAll()

                    // selectMovement keeps the selection's start as anchor and takes the moved
                    // end, so from (3, 3) two presses give (3, 4) then (3, 5).
                    KeyCommand.SELECT_LEFT_CHAR -> preparedSelection.moveCursorLeft().selectMovement()

                    KeyCommand.SELECT_RIGHT_CHAR -> preparedSelection.moveCursorRight().selectMovement()

                    KeyCommand.SELECT_LEFT_WORD -> preparedSelection.moveCursorLeftByWord().selectMovement()

                    KeyCommand.SELECT_RIGHT_WORD -> preparedSelection.moveCursorRightByWord().selectMovement()

                    KeyCommand.SELECT_PREV_PARAGRAPH -> preparedSelection.moveCursorPrevByParagraph().selectMovement()

                    KeyCommand.SELECT_NEXT_PARAGRAPH -> preparedSelection.moveCursorNextByParagraph().selectMovement()

                    KeyCommand.SELECT_LINE_START -> preparedSelection.moveCursorToLineStart().selectMovement()

                    KeyCommand.SELECT_LINE_END -> preparedSelection.moveCursorToLineEnd().selectMovement()

                    KeyCommand.SELECT_LINE_LEFT -> preparedSelection.moveCursorToLineLeftSide().selectMovement()

                    KeyCommand.SELECT_LINE_RIGHT -> preparedSelection.moveCursorToLineRightSide().selectMovement()

                    KeyCommand.SELECT_UP -> preparedSelection.moveCursorUpByLine().selectMovement()

                    KeyCommand.SELECT_DOWN -> preparedSelection.moveCursorDownByLine().selectMovement()

                    KeyCommand.SELECT_PAGE_UP -> preparedSelection.moveCursorUpByPage().selectMovement()

                    KeyCommand.SELECT_PAGE_DOWN -> preparedSelection.moveCursorDownByPage().selectMovement()

                    KeyCommand.SELECT_HOME -> preparedSelection.moveCursorToHome().selectMovement()

                    KeyCommand.SELECT_END -> preparedSelection.moveCursorToEnd().selectMovement()

                    KeyCommand.DESELECT -> preparedSelection.deselect()

                    KeyCommand.UNDO -> {
                        // Snapshots the current value first so the latest edits are in the history
                        // before undo steps back; a null undoManager makes both steps no-ops.
                        keyInput.undoManager?.makeSnapshot(preparedSelection.value)
                        keyInput.undoManager?.undo()?.let { keyInput.onValueChange(it) }
                    }

                    KeyCommand.REDO -> {
                        // Redo takes no snapshot; a null result leaves the value unchanged.
                        keyInput.undoManager?.redo()?.let { keyInput.onValueChange(it) }
                    }
                    KeyCommand.CHARACTER_PALETTE -> showCharacterPalette()
                    // CENTER is consumed with no effect.
                    KeyCommand.CENTER -> Unit
                }
    }
}
