package com.flipkart.batching.core;

import androidx.annotation.Keep;

import java.util.Collection;

/**
 * User supplied custom serialization logic must implement this interface.
 */
@Keep
public interface SerializationStrategy<E extends Data,T extends Batch> {
    /**
     * Serialize an implementation of {@link Data} into byte data.
     * @param data implementation of {@link Data}
     * @return serialized byte data
     */
    byte[] serializeData(E data);

    /**
     * Deserialize an byte data into instance of {@link Data}.
     * @param data serialized data
     * @return instance of {@link Data}
     */
    E deserializeData(byte[] data);

    /**
     * Serialize instance of {@link Batch}.
     * @param batch instance of {@link Batch}
     * @return serialized {@link Batch}
     */
    byte[] serializeBatch(T batch);

    /**
     * Deserialize byte data into instance of {@link Batch}.
     * @param data serialized {@link Batch}
     * @return instance of desrialized {@link Batch}
     */
    T deserializeBatch(byte[] data);

    /**
     * Serialize a collection of {@link Data} into byte data.
     * @param dataCollection Collection of {@link Data}
     * @return serialized byte data
     */
    byte[] serializeCollection(Collection<E> dataCollection);

    /**
     * Deserialize byte data into collection of {@link Data}
     * @param byteData data to be deserialized
     * @return collection of deserialize {@link Data}
     */
    Collection<E> deserializeCollection(byte[] byteData);

    /**
     * Builds this strategy.
     */
    void build();
}
