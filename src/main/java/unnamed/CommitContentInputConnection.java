/*
 * Input connection wrapper that passes content commits on to the delegate connection kept by
 * DelegatingInputConnection, whose constructor takes the delegate and a Function1. It needs API
 * level 25, the level where InputConnection gained commitContent.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.RequiresApi;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RequiresApi(25)
public class CommitContentInputConnection extends DelegatingInputConnection {

    public CommitContentInputConnection(InputConnection inputConnection, Function1 function1) {
        super(inputConnection, function1);
    }

    @Override
    public final boolean commitContent(@NotNull InputContentInfo inputContentInfo, int i, @Nullable Bundle bundle) {
        // Reads the delegate once into a local. A null delegate makes the method return false
        // instead of committing anything.
        InputConnection inputConnection = this.delegate;
        return inputConnection != null && inputConnection.commitContent(inputContentInfo, i, bundle);
    }
}
