/*
 * Zero-argument function that does one of five jobs on its target, picked by a kind code. The jobs
 * are reading an image painter's request, building two log messages, popping a fragment's back
 * stack, and creating a native pages DAO. Each case casts the target to the class it expects.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import coil.compose.AsyncImagePainter;

import com.callarix.flow_roomdb.dao.MyJet2NativePagesDao_Impl;
import com.callarix.flow_roomdb.database.Jet2DB_Impl;
import com.callarix.ui_homescreen.ui.fragment.CustomerHelperVisitFragment;
import com.urbanairship.automation.engine.PreparedScheduleInfo;
import com.urbanairship.http.RequestResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchingSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((AsyncImagePainter) this.target).getRequest();
            case 1:
                // String concatenation takes the result's toString value.
                return "Channel registration finished with result " + ((RequestResult) this.target);
            case 2:
                NavController nav = FragmentKt.findNavController((CustomerHelperVisitFragment) this.target);
                // The popBackStack result is dropped; the caller gets Unit.
                nav.popBackStack();
                return Unit.INSTANCE;
            case 3:
                // The message reads "Schedule ", then the schedule id, then " part of
                // experiment.".
                return TextConcat.join("Schedule ",
                        ((PreparedScheduleInfo) this.target).getScheduleId$urbanairship_automation(),
                        " part of experiment.");
            default:
                Jet2DB_Impl db = (Jet2DB_Impl) this.target;
                int defaultFlag = Jet2DB_Impl.defaultFlag;
                // A new DAO is built over the database on every call in this case.
                return new MyJet2NativePagesDao_Impl(db);
        }
    }
}
