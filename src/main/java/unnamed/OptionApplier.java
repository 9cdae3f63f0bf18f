/*
 * CameraX option matcher that copies each option it is given from a source Config into a
 * CaptureRequestOptions builder, keeping the option's priority from that source.
 */
package unnamed;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableConfig;

public final class OptionApplier implements Config.OptionMatcher {
    public final CaptureRequestOptions.Builder builder;
    public final Config config;

    public OptionApplier(CaptureRequestOptions.Builder builder, Config config) {
        this.builder = builder;
        this.config = config;
    }

    @Override // androidx.camera.core.impl.Config.OptionMatcher
    public final boolean onOptionMatched(Config.Option option) {
        MutableConfig mutableConfig = this.builder.getMutableConfig();
        // The priority is read from the source config, so an option keeps its original priority in
        // the builder's config.
        mutableConfig.insertOption(option, this.config.getOptionPriority(option), this.config.retrieveOption(option));
        // Returning true tells the caller to keep iterating, so every matched option gets copied.
        return true;
    }
}
