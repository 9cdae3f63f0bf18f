package unnamed;

/**
 * A {@link MessageFactory} that delegates to the first of its factories supporting a message type.
 */
public final class CompositeMessageFactory implements MessageFactory
{

    public final MessageFactory[] factories;

    public CompositeMessageFactory(MessageFactory... factories)
    {
        this.factories = factories;
    }

    @Override
    public final boolean supports(Class clazz)
    {
        // All factories are consulted, in order.
        for (int i = 0; i < factories.length; i++)
        {
            if (factories[i].supports(clazz))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageTypeInfo infoFor(Class clazz)
    {
        for (int i = 0; i < factories.length; i++)
        {
            MessageFactory factory = factories[i];
            if (factory.supports(clazz))
            {
                return factory.infoFor(clazz);
            }
        }
        // An unsupported type throws here, so supports can be checked first.
        throw new UnsupportedOperationException("No factory is available for message type: " +
                clazz.getName());
    }
}
