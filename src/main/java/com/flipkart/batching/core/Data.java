package com.flipkart.batching.core;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Defines a data item which will be batched.
 *  Instances of Data should have an eventId which is unique across the item. This is used to determine
 *  uniqueness and equality.
 */
@Keep
public abstract class Data implements Serializable {
    public long eventId;

    /**
     * The id is the current millis plus System.nanoTime(). Equality and hashing use this value
     * alone, so callers may replace it through setEventId.
     */
    public Data(){
        long eventId = System.currentTimeMillis();
        this.eventId = eventId + System.nanoTime();
    }

    /**
     * Eq comparison is based on eventId. If param o is instance of Data and has same event id, returns true.
     * @param o second object to compare
     * @return true if param o is instance of Data and has same eventId
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Data) {
            return ((Data) o).getEventId() == this.getEventId();
        }
        // Anything that is not a Data falls back to identity equality.
        return super.equals(o);
    }

    public long getEventId() {
        return eventId;
    }

    @Override
    public int hashCode() {
        // This uses eventId only, matching equals, so equal items hash alike.
        return ((Long)eventId).hashCode();
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }
}
