/*
 * Serializes a polymorphic base type by wrapping each value in an object. That object's "type"
 * field names the subtype, and its "value" field holds the subtype's own form. registerSubtype
 * fills three parallel maps, keyed by class and by simple-name label. c() acts only for the exact
 * base type and copies those maps into per-call delegate lookups that the returned adapter uses.
 * Register subtypes before c() is called for the base type, because adapters already built do not
 * see later registrations.
 */
package com.flipkart.batching.gson;

import com.google.gson.internal.bind.TypeAdapters;

import g.h.c.a0;
import g.h.c.b0;
import g.h.c.f0.c;
import g.h.c.k;
import g.h.c.u;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 *  Adapts values whose runtime type may differ from their declaration type.
 *  Each registered subtype is written as an object holding its label under
 *  {@code "type"} and its own serialized form under {@code "value"}. The label
 *  of a subtype is its simple class name.
 */
public final class RuntimeTypeAdapterFactory<T> implements b0 {
    /**
     * c() compares this by identity, so only requests for exactly this class are handled, not
     * requests for its subclasses.
     */
    public final Class<?> baseType;
    /**
     * registerSubtype fills this map and labelToType together, so each stays the inverse of the
     * other. Insertion order keeps registration order.
     */
    public final Map<Class<?>, String> typeToLabel = new LinkedHashMap<>();
    public final Map<String, Class<?>> labelToType = new LinkedHashMap<>();
    public final Map<String, a0<? extends T>> labelToAdapter = new LinkedHashMap<>();

    public RuntimeTypeAdapterFactory(Class<?> baseType) {
        if (baseType == null) {
            throw new NullPointerException();
        }
        this.baseType = baseType;
    }

    /**
     *  Registers {@code type} with {@code adapter}, labelled by the simple name of
     *  {@code type}. Labels are case sensitive.
     *  @throws IllegalArgumentException if either {@code type} or its label
     *      have already been registered on this type adapter.
     */
    public RuntimeTypeAdapterFactory<T> registerSubtype(Class<? extends T> type, a0<? extends T> adapter) {
        // Labels come from getSimpleName, so two classes with the same simple name in different
        // packages collide, and the second registration throws IllegalArgumentException.
        String label = type.getSimpleName();
        if (adapter == null) {
            throw new NullPointerException();
        }
        if (typeToLabel.containsKey(type) || labelToType.containsKey(label)) {
            throw new IllegalArgumentException("types and labels must be unique");
        }
        if (labelToAdapter.containsKey(label)) {
            throw new IllegalStateException("TypeAdapter already registered for " + label);
        }
        labelToType.put(label, type);
        typeToLabel.put(type, label);
        labelToAdapter.put(label, adapter);
        return this;
    }

    @Override
    public <R> a0<R> c(k gson, g.h.c.e0.a<R> type) {
        // Returning null declines the request and leaves every type other than the base type to
        // other factories.
        if (type.a_5 != baseType) {
            return null;
        }


        // Built on each call so the returned adapter can find delegates by label when reading and
        // by exact runtime class when writing.
        final Map<String, a0<? extends T>> labelToDelegate
                = new LinkedHashMap<>();
        final Map<Class<?>, a0<? extends T>> subtypeToDelegate
                = new LinkedHashMap<>();
        for (Map.Entry<String, Class<?>> entry : labelToType.entrySet()) {
            a0<? extends T> delegate = (a0<? extends T>) labelToAdapter.get(entry.getKey());
            if (delegate == null) {
                delegate = (a0<? extends T>) gson.f(this, new g.h.c.e0.a<>(entry.getValue()));
            }
            labelToDelegate.put(entry.getKey(), delegate);
            subtypeToDelegate.put(entry.getValue(), delegate);
        }

        a0<R> adapter = new a0<R>() {

            @Override
            public R read(g.h.c.f0.a in) {
                g.h.c.f0.b token = in.U();
                if (token == g.h.c.f0.b.NULL) {
                    in.L();
                    return null;
                }
                if (token != g.h.c.f0.b.BEGIN_OBJECT) {
                    in.e0();
                    return null;
                }

                String label = null;
                Object result = null;
                in.b();
                while (in.s()) {
                    String name = in.I();
                    // A field whose value is a NULL token falls through to the skip, so a null
                    // "type" leaves any earlier label in place.
                    if (in.U() != g.h.c.f0.b.NULL) {
                        switch (name) {
                            // Order matters: "type" must come before "value". For
                            // {"value":{...},"type":"Foo"} the label is still null when "value" is
                            // reached. The lookup then misses, and reading throws with "subtype
                            // named null".
                            case "type":
                                label = TypeAdapters.A.read(in);
                                continue;

                            case "value":
                                a0<? extends T> delegate = labelToDelegate.get(label);
                                if (delegate == null) {
                                    throw new u(
                                            "cannot deserialize " + baseType + " subtype named "
                                                    + label + "; did you forget to register a subtype?");
                                }
                                // If "value" appears more than once, the last one read becomes the
                                // result. An object with no "value" field yields null.
                                result = delegate.read(in);
                                continue;

                            default:
                                break;
                        }
                    }
                    // Unknown fields and null values are skipped
                    in.e0();
                }

                in.o();
                return (R) result;
            }

            @Override
            public void write(c out, R value) {
                // The lookup uses the exact runtime class, so an instance of an unregistered
                // subclass of a registered subtype is rejected just below.
                Class<?> srcType = value.getClass();
                String label = typeToLabel.get(srcType);
                @SuppressWarnings("unchecked") // registration requires that subtype extends T
                        a0<R> delegate = (a0<R>) subtypeToDelegate.get(srcType);
                if (delegate == null) {
                    throw new u("cannot serialize " + srcType.getName()
                            + "; did you forget to register a subtype?");
                }
                // Writes "type" before "value", which is the order read requires.
                out.d();
                out.p("type");
                out.K(label);
                out.p("value");
                delegate.write(out, value);
                out.o();
            }
        }.nullSafe();
        return adapter;
    }
}
