/*
 * Extendable log event message holding a list of LogEntry values, two int bit fields, an event
 * type number, an enabled flag and many optional detail messages. The static setters write one
 * field and OR its bit into bitField0 or bitField1. newBuilder and newBuilderFrom both start from
 * the default instance registered in the static block. dynamicMethod serves the base class: code 1
 * reads the memoized initialization byte and code 2 writes it. Code 3 builds the schema, codes 4
 * and 5 create a message or a builder, and code 6 returns the default instance.
 */
package app.encoding.proto;

public final class LogEventMessage extends ExtendableMessageBase<LogEventMessage, LogEventMessageBuilder> implements MessageView {
    private static final LogEventMessage DEFAULT_INSTANCE;
    /**
     * Filled in the constructor with the shared empty MessageArrayList, cast through the raw
     * MessageList type so it can be held as MessageList<LogEntry>.
     */
    private MessageList<LogEntry> entries;
    /**
     * Bits set by the static setters: 1 for metadata, 2 for event type, 4 for enabled, 8 for
     * config, and 2097152 (bit 21) for settings.
     */
    private int bitField0;
    /**
     * setHeader marks its field here with bit value 8, in this second word rather than in
     * bitField0.
     */
    private int bitField1;
    private EventMetadata metadata;
    private boolean enabled;
    private int eventType;
    /**
     * Returned by dynamicMethod code 1 and overwritten with 0 or 1 by code 2.
     */
    private byte memoizedIsInitialized;
    private EventHeader header;
    private EventConfig config;
    private ModelSettingsMessage settings;
    private LoadDetails loadDetails;

    public static LogEventMessageBuilder newBuilder() {
        return (LogEventMessageBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    private UploadDetails uploadDetails;
    private CleanupDetails cleanupDetails;
    private MemoryDetails memoryDetails;
    private ModelInfoMessage modelInfo;
    private AllocationDetails allocationDetails;
    private ErrorDetails errorDetails;
    private SizeDetails sizeDetails;

    private UpdateDetails updateDetails;

    private ExecutorDetails executorDetails;
    private AccelerationDetails accelerationDetails;
    private KernelDetails kernelDetails;
    private OutputDetails outputDetails;
    private GestureDetails gestureDetails;
    private SessionDetails sessionDetails;
    private WorkerDetails workerDetails;
    private WaitDetails waitDetails;
    private PipelineDetails pipelineDetails;
    private RunDetails runDetails;
    private WarmupDetails warmupDetails;
    private CompileDetails compileDetails;
    private GraphDetails graphDetails;
    private JobDetails jobDetails;
    private LifecycleDetails lifecycleDetails;
    private OptionsMessage options;
    private GpuDetails gpuDetails;
    private LatencyDetails latencyDetails;
    private InitDetails initDetails;
    private ExportDetails exportDetails;
    private AsyncDetails asyncDetails;
    private YieldDetails yieldDetails;
    private ExtensionDetails extensionDetails;
    private GatewayDetails gatewayDetails;
    private PrepareDetails prepareDetails;
    private StorageDetails storageDetails;
    private BatchDetails batchDetails;
    private AbortDetails abortDetails;
    private QueueDetails queueDetails;
    private StartupDetails startupDetails;
    private PreprocessDetails preprocessDetails;
    private GroupDetails groupDetails;
    private JournalDetails journalDetails;
    private LookupDetails lookupDetails;
    private PostprocessDetails postprocessDetails;
    private RetryDetails retryDetails;
    private ConfigDetailsMessage configDetails;
    private QuotaDetails quotaDetails;
    private WriteDetails writeDetails;
    private EncodeDetails encodeDetails;


    public LogEventMessage() {
        // Neither outcome of dynamicMethod code 2 can produce 2, so this value marks the state
        // before that code has run.
        memoizedIsInitialized = 2;
        this.entries = (MessageList<LogEntry>) (MessageList) MessageArrayList.EMPTY;
    }

    public static void setMetadata(LogEventMessage instance, EventMetadata value) {
        instance.metadata = value;
        // getMetadata only checks the field for null and never consults this bit.
        instance.bitField0 |= 1;
    }

    public static void setEventType(LogEventMessage instance, EventType value) {
        // Only the enum's number is kept, not the enum constant.
        instance.eventType = value.number;
        instance.bitField0 |= 2;
    }

    public static void setEnabled(LogEventMessage instance) {
        // This setter can only set enabled to true; bit 4 records that it was set.
        instance.bitField0 |= 4;
        instance.enabled = true;


    }

    public static void setConfig(LogEventMessage instance, EventConfig value) {
        instance.config = value;
        // Stored as given, marking bit 8 of bitField0.
        instance.bitField0 |= 8;

    }

    public static void setSettings(LogEventMessage instance, ModelSettingsMessage value) {
        instance.settings = value;
        // 2097152 is 1 << 21, so settings occupy bit 21 of bitField0.
        instance.bitField0 |= 2097152;
    }

    public static void setHeader(LogEventMessage instance, EventHeader value) {
        // getClass() throws NullPointerException on null before any field changes, so a null
        // header leaves the message untouched.
        value.getClass();
        instance.header = value;
        instance.bitField1 |= 8;
    }

    public final EventMetadata getMetadata() {
        // A null metadata field reads as EventMetadata's default instance, so this getter never
        // returns null.
        return this.metadata == null ? EventMetadata.getDefaultInstance() : metadata;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // The code is methodToInvoke minus one, so case 0 answers code 1.
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
            default:
                // Code 2 records 1 when arg0 is non-null and 0 when it is null. Every unmatched
                // code also lands here through default, so it too rewrites the byte and returns
                // null.
                byte initialized = (byte) (arg0 == null ? 0 : 1);
                this.memoizedIsInitialized = initialized;
                return null;
            case 2:

               // Sixty entries are passed in order to SchemaInfo together with the default
               // instance. EventTypeCheck.INSTANCE sits at index 4 and LogEntry.class at index 43,
               // so inserting or removing an entry shifts every later position.
               Object[] objects = new Object[60];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = EventTypeCheck.INSTANCE;
                objects[5] = "";
                objects[6] = "";
                objects[7] = "";
                objects[8] = "";
                objects[9] = "";
                objects[10] = "";
                objects[11] = "";
                objects[12] = "";
                objects[13] = "";
                objects[14] = "";
                objects[15] = "";
                objects[16] = "";
                objects[17] = "";
                objects[18] = "";
                objects[19] = "";
                objects[20] = "";
                objects[21] = "encodeDetails";
                objects[22] = "";
                objects[23] = "";
                objects[24] = "";
                objects[25] = "";
                objects[26] = "";
                objects[27] = "";
                objects[28] = "";
                objects[29] = "";
                objects[30] = "";
                objects[31] = "";
                objects[32] = "";
                objects[33] = "";
                objects[34] = "";
                objects[35] = "";
                objects[36] = "";
                objects[37] = "";
                objects[38] = "";
                objects[39] = "";
                objects[40] = "";
                objects[41] = "";
                objects[42] = "";
                objects[43] = LogEntry.class;
                objects[44] = "yieldDetails";
                objects[45] = "";
                objects[46] = "";
                objects[47] = "";
                objects[48] = "";
                objects[49] = "";
                objects[50] = "";
                objects[51] = "extensionDetails";
                objects[52] = "gatewayDetails";
                objects[53] = "";
                objects[54] = "storageDetails";
                objects[55] = "batchDetails";
                objects[56] = "";
                objects[57] = "queueDetails";
                objects[58] = "";
                objects[59] = "";
                LogEventMessage defaultInstance = DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objects);
            case 3:
                return new LogEventMessage();
            case 4:
                return new LogEventMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }

    }

    public static LogEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LogEventMessageBuilder newBuilderFrom(LogEventMessage message) {
        // Takes a builder from the default instance and merges message into it before casting it
        // back.
        MessageBuilderBase builder = DEFAULT_INSTANCE.createBuilder();
        builder.mergeFrom(message);
        return (LogEventMessageBuilder) builder;
    }

    static {
        // Runs at class load, so the default instance exists and is registered before
        // getDefaultInstance, newBuilder or dynamicMethod codes 3 and 6 read it.
        LogEventMessage instance = new LogEventMessage();
        DEFAULT_INSTANCE = instance;
        MessageBase.registerDefaultInstance(LogEventMessage.class, instance);
    }
}
