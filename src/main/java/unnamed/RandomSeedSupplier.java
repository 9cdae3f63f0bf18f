/*
 * Supplies the log message that states ClassOrderer.Random's default seed.
 */
package unnamed;

import java.util.function.Supplier;

import org.junit.jupiter.api.ClassOrderer;
import org.junit.platform.commons.logging.Logger;

public final class RandomSeedSupplier implements Supplier {
    @Override
    public final Object get() {
        Logger logger = ClassOrderer.Random.logger;
        // The seed is read each time get is called.
        return "ClassOrderer.Random default seed: " + ClassOrderer.Random.DEFAULT_SEED;
    }
}
