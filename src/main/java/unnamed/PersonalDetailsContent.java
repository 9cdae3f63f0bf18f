/*
 * Compose restart lambda for the account personal-details screen. It captures every argument of
 * MyJet2PersonalDetailsComposeMainScreen: a NavController, two view models, analytics data, two
 * flags, nineteen callback handlers, a label and three change-flag words. invoke passes them back
 * in the same order, with the composer inserted after the label. Only the first flag word gets its
 * lowest bit set before all three are normalised. Because the call is positional, constructor
 * order, field order and argument order must all match.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.callarix.holidays.ui_myjet2_account.compose_ui.MyJet2PersonalDetailsComposeUIKt;
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData;
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel;
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PersonalDetailsContent implements Function2 {
    public final NavController navController;
    public final boolean primaryFlag;
    public final MyJet2AccountViewModel accountViewModel;
    public final PersonalDetailsViewModel personalDetailsViewModel;
    public final PersonalDetailsAnalyticsData analyticsData;
    /**
     * The handlers are raw function types, so swapping two with the same arity still compiles but
     * rebinds the callbacks.
     */
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Function2 fifthHandler;
    public final Function1 sixthHandler;
    public final Function1 seventhHandler;
    public final Function1 eighthHandler;
    public final Function1 ninthHandler;
    public final Function1 tenthHandler;
    public final Function1 eleventhHandler;
    public final Function1 twelfthHandler;
    public final Function2 thirteenthHandler;
    public final Function1 fourteenthHandler;
    public final Function1 fifteenthHandler;
    public final boolean secondaryFlag;
    public final Function1 sixteenthHandler;
    public final Function1 seventeenthHandler;
    public final Function1 eighteenthHandler;
    public final Function0 nineteenthHandler;
    public final String label;
    public final int changed;
    /**
     * The three flag words carry change bits for the many parameters; each word is normalised on
     * its own.
     */
    public final int changed1;
    public final int changed2;

    /**
     * Parameter order matches the field order and the order of the screen call.
     */
    public PersonalDetailsContent(NavController navController, boolean primaryFlag, MyJet2AccountViewModel accountViewModel, PersonalDetailsViewModel personalDetailsViewModel, PersonalDetailsAnalyticsData analyticsData, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler, Function2 fifthHandler, Function1 sixthHandler, Function1 seventhHandler, Function1 eighthHandler, Function1 ninthHandler, Function1 tenthHandler, Function1 eleventhHandler, Function1 twelfthHandler, Function2 thirteenthHandler, Function1 fourteenthHandler, Function1 fifteenthHandler, boolean secondaryFlag, Function1 sixteenthHandler, Function1 seventeenthHandler, Function1 eighteenthHandler, Function0 nineteenthHandler, String label, int changed, int changed1, int changed2) {
        this.navController = navController;
        this.primaryFlag = primaryFlag;
        this.accountViewModel = accountViewModel;
        this.personalDetailsViewModel = personalDetailsViewModel;
        this.analyticsData = analyticsData;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.sixthHandler = sixthHandler;
        this.seventhHandler = seventhHandler;
        this.eighthHandler = eighthHandler;
        this.ninthHandler = ninthHandler;
        this.tenthHandler = tenthHandler;
        this.eleventhHandler = eleventhHandler;
        this.twelfthHandler = twelfthHandler;
        this.thirteenthHandler = thirteenthHandler;
        this.fourteenthHandler = fourteenthHandler;
        this.fifteenthHandler = fifteenthHandler;
        this.secondaryFlag = secondaryFlag;
        this.sixteenthHandler = sixteenthHandler;
        this.seventeenthHandler = seventeenthHandler;
        this.eighteenthHandler = eighteenthHandler;
        this.nineteenthHandler = nineteenthHandler;
        this.label = label;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // Each restart gets a fresh composer, so it is not stored.
        Composer composer2 = (Composer) composer;
        ((Integer) obj).intValue();
        // Bit 0 is set only on the first word.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second and third words are normalised without setting any bit.
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // The composer goes between the label and the three flag words.
        MyJet2PersonalDetailsComposeUIKt.MyJet2PersonalDetailsComposeMainScreen(this.navController, this.primaryFlag, this.accountViewModel, this.personalDetailsViewModel, this.analyticsData, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.sixthHandler, this.seventhHandler, this.eighthHandler, this.ninthHandler, this.tenthHandler, this.eleventhHandler, this.twelfthHandler, this.thirteenthHandler, this.fourteenthHandler, this.fifteenthHandler, this.secondaryFlag, this.sixteenthHandler, this.seventeenthHandler, this.eighteenthHandler, this.nineteenthHandler, this.label, composer2, updateChangedFlags, updateChangedFlags1, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
