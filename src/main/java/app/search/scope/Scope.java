/*
 * Base type for scopes named by a string value, which each subclass passes to the constructor; the
 * static fields expose a companion, a serializer and its descriptor.
 */
package app.search.scope;

import com.algolia.search.model.index.Scope$Companion;

import kotlinx.serialization.descriptors.SerialDescriptor;

import serializers.ValueSerializer;

public abstract class Scope {
    public final String value;

    public static final Scope$Companion Companion = new Scope$Companion();

    public static final ValueSerializer serializer = ValueSerializer.INSTANCE;

    public static final SerialDescriptor descriptor = ValueSerializer.descriptor;

    public Scope(String str) {
        this.value = str;
    }

    public String getValue() {
        return this.value;
    }
}
