package app.encoding.proto;

/**
 * Array growth.
 */
public final class CapacityGrowth {
    /**
     * A capacity of at least minCapacity: the old one grown by half plus one, or minCapacity if
     * that is more. Example: 4 and 5 give 7.
     */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            // When half growth falls short, the next power of two at or above minCapacity is used:
            // 4 and 20 give 32.
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // A sum past int range turns negative and is capped at Integer.MAX_VALUE.
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }
}
