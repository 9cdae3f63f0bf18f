/*
 * Subclasses LaunchRulesEngine without adding behaviour; the constructor only forwards the engine
 * name and the extension API to the parent.
 */
package unnamed;

import com.adobe.marketing.mobile.ExtensionApi;
import com.adobe.marketing.mobile.launch.rulesengine.LaunchRulesEngine;

public final class CustomLaunchRulesEngine extends LaunchRulesEngine {

    public CustomLaunchRulesEngine(String name, ExtensionApi extensionApi) {
        super(name, extensionApi);
    }

}
