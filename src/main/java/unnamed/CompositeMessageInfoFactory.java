/*
 * Combines several message-info factories into one. Both methods scan the array in the same order,
 * so createMessageInfo always delegates to the first factory whose isSupported returns true.
 */
package unnamed;

/**
 * Tries factories in order, and the first one that supports the class wins.
 */
public final class CompositeMessageInfoFactory implements MessageInfoFactory2 {
    /**
     * Stored as passed, without copying; an empty array makes isSupported return false and
     * createMessageInfo throw.
     */
    public final MessageInfoFactory2[] factories;

    public CompositeMessageInfoFactory(MessageInfoFactory2... messageInfoFactoryArr) {
        this.factories = messageInfoFactoryArr;
    }

    @Override
    public final TextModelSource createMessageInfo(Class cls) {
        for (int i = 0; i < this.factories.length; i++) {
            MessageInfoFactory2 messageInfoFactory2 = this.factories[i];
            if (messageInfoFactory2.isSupported(cls)) {
                return messageInfoFactory2.createMessageInfo(cls);
            }
        }
        // Thrown when no factory supports the class.
        throw new UnsupportedOperationException("No factory is available for message type: " + cls.getName());
    }

    @Override
    public final boolean isSupported(Class cls) {
        // Stops at the first supporting factory; later ones are not asked.
        for (int i = 0; i < this.factories.length; i++) {
            if (this.factories[i].isSupported(cls)) {
                return true;
            }
        }
        return false;
    }
}
