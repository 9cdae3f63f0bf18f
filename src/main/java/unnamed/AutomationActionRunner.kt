/*
 * Runs the action map a layout hands over through the default action runner, always in the
 * automation situation; the layout data argument is not used.
 */
package unnamed

import com.urbanairship.actions.Action
import com.urbanairship.actions.DefaultActionRunner
import com.urbanairship.actions.run
import com.urbanairship.android.layout.environment.ThomasActionRunner
import com.urbanairship.android.layout.reporting.LayoutData
import com.urbanairship.json.JsonValue

class AutomationActionRunner : ThomasActionRunner {

    override fun run(actions: Map<String, JsonValue>, layoutData: LayoutData) {
        DefaultActionRunner.run(actions, Action.Situation.AUTOMATION)
    }

}
