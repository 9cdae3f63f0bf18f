package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.callarix.ui_homescreen.ui.composables.ModalAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * App-bar content for the checklist modal. The title follows edit mode, and the actions lambda is
 * remembered across recompositions.
 */
public final class AddChecklistAppBar implements Function2 {
    public final boolean $editMode;
    public final Function3 $onSave;
    public final Function0 $onDismiss;

    public AddChecklistAppBar(boolean editMode, Function3 onSave, Function0 onDismiss) {
        this.$editMode = editMode;
        this.$onSave = onSave;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = (Integer) changedArg;
        // The body runs unless the low two bits of $changed equal 2 and the composer allows
        // skipping. When skipped, no groups or remembered slots are touched.
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(925929376, $changed, -1, 
                "com.callarix.ui_homescreen.ui.compose_screens.AddChecklistContent.<anonymous> (AddChecklistModal.kt:250)");
        }

        int titleRes;
        if (this.$editMode) {
            // Each branch opens a replace group with its own key, so the add and edit titles never
            // share composer state.
            $composer.startReplaceGroup(759901868);
            titleRes = com.callarix.ui_homescreen.R.string.edit_checklist;
        } else {
            $composer.startReplaceGroup(759903505);
            titleRes = com.callarix.ui_homescreen.R.string.add_checklist;
        }

        String localizedTitle = StringResources_androidKt.stringResource(titleRes, $composer, 0);
        
        // Closes whichever group the branch opened. It must stay after stringResource, which reads
        // inside that group.
        $composer.endReplaceGroup();

        // The non-short-circuit | makes both changed() calls run every time. Each call uses a
        // slot, so skipping one would shift later slots.
        boolean invalid = $composer.changed(this.$onSave) | $composer.changed(this.$onDismiss);
        Object remembered = $composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            // The action is rebuilt only on first composition or when onSave or onDismiss changed.
            remembered = new SwitchableActionOrLogMessage(0, this.$onSave, this.$onDismiss);
            $composer.updateRememberedValue(remembered);
        }

        Function0 actions = (Function0) remembered;
        ModalAppBarKt.ModalAppBar(
            localizedTitle,
            actions,
            $composer,
            0
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return Unit.INSTANCE;
    }
}
