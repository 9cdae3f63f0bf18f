/*
 * Holds the settings of one Mockito mock: the type to mock, its extra interfaces, serializable
 * mode, stub-only flag and default answer.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

import org.mockito.mock.SerializableMode;
import org.mockito.stubbing.Answer;

public final class MockSettingsValues<T> {
    public final Answer defaultAnswer;
    public final Set<Class<?>> extraInterfaces;
    public final boolean stubOnly;
    public final Class<T> typeToMock;
    public final SerializableMode serializableMode;

    public MockSettingsValues(Class<T> type, Set<Class<?>> interfaces, SerializableMode mode, boolean stub, Answer answer) {
        this.typeToMock = type;
        // Only a read-only view is kept, so later changes to the caller's set still show through,
        // and a null set makes construction throw.
        this.extraInterfaces = Collections.unmodifiableSet(interfaces);
        this.serializableMode = mode;
        this.stubOnly = stub;
        this.defaultAnswer = answer;
    }
}
