package com.flipkart.batching.core.batch;

import androidx.annotation.Keep;

import com.flipkart.batching.core.BatchImpl;
import com.flipkart.batching.core.Data;

import java.util.Collection;

/**
 * A batch implementation carrying a maximum batch size and a time-out.
 */
@Keep
public class SizeTimeBatch<T extends Data> extends BatchImpl<T>{
    public long timeOut;
    public int maxBatchSize;

    public SizeTimeBatch(Collection<T> collection, int maxBatchSize, long timeOut) {
        super(collection);
        this.maxBatchSize = maxBatchSize;
        this.timeOut = timeOut;
    }

    /**
     * Two batches are said be equal if BatchImpl.equals called on them returns true. In addition, they will be equal if they
     * have same timeOut and maxBatchSize.
     */
    @Override
    public boolean equals(Object o) {
        // Another SizeTimeBatch must match maxBatchSize, timeOut and BatchImpl equality. Any other
        // object is judged by BatchImpl alone.
        if (o instanceof SizeTimeBatch) {
            SizeTimeBatch batch = (SizeTimeBatch) o;
            return batch.getMaxBatchSize() == this.maxBatchSize && batch.getTimeOut() == this.timeOut
                    && super.equals(o);
        } else {
            return super.equals(o);
        }
    }

    public int getMaxBatchSize() {
        return maxBatchSize;
    }

    public long getTimeOut() {
        return timeOut;
    }

    @Override
    public int hashCode() {
        // This folds both fields into the base hash so that batches equal under equals get the
        // same hash.
        int result = super.hashCode();
        result = 31 * result + maxBatchSize;
        result = 31 * result + ((Long)timeOut).hashCode();
        return result;
    }
}
