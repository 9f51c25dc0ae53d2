package com.g2a.common.models.deserializers;

import com.google.gson.internal.bind.TreeTypeAdapter;

import g.h.c.n;
import g.h.c.o;
import g.h.c.p;
import g.h.c.q;
import g.h.c.t;

import java.lang.reflect.Type;

import t0.t.b.j;

// A primitive is deserialized as it is, an array by its first element, anything else gives null.
public final class SchrodingerFieldDeserializer<T> implements p<T> {
    @Override // g.h.c.p
    public T deserialize(q element, Type type, o context) {
        j.e(context, "context");
        if (element instanceof t) {
            return (T) ((TreeTypeAdapter.b) context).a(element, type);
        }
        if (element instanceof n) {
            n array = (n) element;
            // An empty array leaves nothing to deserialize and gives null. Elements after the
            // first are ignored.
            element = array.a.size() > 0 ? array.a.get(0) : null;
        } else {
            element = null;
        }
        if (element != null) {
            // The first element is deserialized with the same target type, as if it stood alone.
            return (T) ((TreeTypeAdapter.b) context).a(element, type);
        }
        return null;
    }
}
