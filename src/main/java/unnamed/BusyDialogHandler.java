/*
 * Kotlin Function1 serving two unrelated callbacks, chosen by an integer mode fixed at
 * construction. In mode 0 it turns a FlowLayoutOverflowState into a composable lambda over the
 * stored Function3. In any other mode it treats its argument as a Boolean and shows or hides the
 * busy overlay of a HomePanelFragment, both the view in its binding and its BusyDialog object.
 * target is cast to the type the mode expects on every call, so mode and target must be paired
 * correctly.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.layout.ContextualFlowColumnOverflow$Companion$b;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.callarix.block_widget.BusyDialog;
import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.ui_homescreen.databinding.NonBookedStateFragmentBinding;
import com.callarix.ui_homescreen.ui.fragment.HomePanelFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class BusyDialogHandler
implements Function1 {
    /**
     * 0 selects the flow-overflow branch; every other value selects the busy-dialog branch.
     */
    public final int mode;
    /**
     * A Function3 for mode 0 and a HomePanelFragment otherwise; a mismatch throws
     * ClassCastException in invoke.
     */
    public final Object target;
    public BusyDialogHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    // Mode 0 builds the flow column overflow content; any other mode toggles the busy dialog of a HomePanelFragment.
    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0: {
                Function3 function3 = (Function3)this.target;
                FlowLayoutOverflowState flowLayoutOverflowState = (FlowLayoutOverflowState)value;
                // The composable is created with tracking enabled and a fixed key, and its content
                // captures the state and the Function3.
                return ComposableLambdaKt.composableLambdaInstance(1829455235, true, new ContextualFlowColumnOverflow$Companion$b(flowLayoutOverflowState, function3));
            }
            default: {
                HomePanelFragment homePanelFragment = (HomePanelFragment)this.target;
                // Unboxing the argument means a null value throws NullPointerException.
                if ((Boolean)value) {
                    // Each link of the binding chain is null-checked separately, so a fragment
                    // without a binding still shows its BusyDialog.
                    NonBookedStateFragmentBinding viewBinding = homePanelFragment.getViewBinding();
                    if (viewBinding != null) {
                        BusyDialogBinding busyDialogBinding = viewBinding.busyDialog;
                        if (busyDialogBinding != null) {
                            View root = busyDialogBinding.getRoot();
                            if (root != null) {
                                // 0 is View.VISIBLE.
                                root.setVisibility(0);
                            }
                        }
                    }
                    BusyDialog busyDialog = homePanelFragment.getBusyDialog();
                    if (busyDialog != null) {
                        busyDialog.show();
                    }
                } else {
                    // Unlike the show path, hiding needs the whole binding chain and a currently
                    // visible root; if the view is missing or already hidden, the BusyDialog is
                    // not dismissed either.
                    NonBookedStateFragmentBinding viewBinding = homePanelFragment.getViewBinding();
                    if (viewBinding != null) {
                        BusyDialogBinding busyDialogBinding = viewBinding.busyDialog;
                        if (busyDialogBinding != null) {
                            View root = busyDialogBinding.getRoot();
                            if (root != null && root.getVisibility() == 0) {
                                // The binding is fetched again and rechecked before the root is
                                // hidden.
                                NonBookedStateFragmentBinding currentBinding = homePanelFragment.getViewBinding();
                                if (currentBinding != null) {
                                    BusyDialogBinding currentDialogBinding = currentBinding.busyDialog;
                                    if (currentDialogBinding != null) {
                                        View currentRoot = currentDialogBinding.getRoot();
                                        if (currentRoot != null) {
                                            // 8 is View.GONE, which also removes the overlay from
                                            // layout.
                                            currentRoot.setVisibility(8);
                                        }
                                    }
                                }
                                BusyDialog busyDialog = homePanelFragment.getBusyDialog();
                                if (busyDialog != null) {
                                    busyDialog.dismiss();
                                }
                            }
                        }
                    }
                }
                // Both busy-dialog outcomes return Unit; only mode 0 returns a value.
                return Unit.INSTANCE;
            }
        }
    }
}
