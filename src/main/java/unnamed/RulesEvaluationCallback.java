/*
 * Callback run after a rules download attempt. On success it takes the rules returned by
 * engine.b.evaluate for the token finder, removes the excluded ones, and passes the rest with the
 * event to engine.d.process. On failure it does nothing.
 */
package unnamed;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.launch.rulesengine.LaunchRulesEngine;
import com.adobe.marketing.mobile.launch.rulesengine.LaunchTokenFinder;

import java.util.ArrayList;

public final class RulesEvaluationCallback implements AdobeCallback {
    public final LaunchRulesEngine rulesEngine;
    public final LaunchTokenFinder tokenFinder;
    public final ArrayList excludedRules;
    public final Event event;
    
    public RulesEvaluationCallback(LaunchRulesEngine rulesEngine, LaunchTokenFinder tokenFinder, 
                                   ArrayList excludedRules, Event event) {
        this.rulesEngine = rulesEngine;
        this.tokenFinder = tokenFinder;
        this.excludedRules = excludedRules;
        this.event = event;
    }
    
    @Override
    public final void call(Object isRulesDownloadSuccess) {
        // A null argument throws on unboxing.
        if ((Boolean) isRulesDownloadSuccess) {
            LaunchRulesEngine engine = rulesEngine;
            // The evaluation result is copied into a new list, so removeAll does not alter the
            // collection that evaluate returned.
            ArrayList rules = new ArrayList(engine.b.evaluate(tokenFinder));
            rules.removeAll(excludedRules);
            engine.d.process(event, rules);
        }
    }
}
