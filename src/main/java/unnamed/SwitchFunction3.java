package unnamed;

import java.util.function.Function;

import org.junit.jupiter.engine.descriptor.JupiterEngineDescriptor;

/**
 * One Function whose behaviour is fixed by the integer given at construction. Mode 0 ignores its
 * input and returns a fixed failure message, and any other mode parses a String into a Boolean.
 */
public final class SwitchFunction3 implements Function {
    public final int switching_field;

    public SwitchFunction3(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.switching_field) {
            case 0:
                JupiterEngineDescriptor jupiterEngineDescriptor = (JupiterEngineDescriptor) obj;
                int i = org.junit.jupiter.engine.discovery.a_2.c;
                return "Failed to order classes";
            default:
                // Boolean.valueOf gives true only for "true" in any letter case; null or other
                // text gives false.
                return Boolean.valueOf((String) obj);
        }
    }
}
