package app.encoding.proto;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated messages. dynamicMethod answers, by number: 1 whether it is initialized,
 * 2 set that, 3 its schema, 4 a new message, 5 a new builder, 6 the default instance.
 */
public abstract class MessageBase<M extends MessageBase<M, B>, B extends MessageBuilderBase<M, B>> implements MessageView {
    /**
     * Keyed by class. A repeat registration replaces the earlier instance, and ConcurrentHashMap
     * rejects a null type or instance.
     */
    private static final Map<Class<?>, MessageBase<?, ?>> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1);

    public static <T extends MessageBase<?, ?>> void registerDefaultInstance(Class<T> type, T instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }

    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        // Number 5 asks for a new builder.
        return (B) dynamicMethod(5, null, null);
    }
}
