/*
 * Passes the value from element.c() to parseColor and wraps the resulting int in a ConfigColor; a
 * null element, a null value or a failed parse yields null instead of an object.
 */
package com.g2a.common.models.deserializers;

import com.g2a.common.models.ConfigColor;

import g.h.c.o;
import g.h.c.p;
import g.h.c.q;

import java.lang.reflect.Type;

public final class ConfigColorDeserializer implements p<ConfigColor> {
    @Override // g.h.c.p
    public ConfigColor deserialize(q element, Type type, o context) {
        Integer color = null;
        String value = element != null ? element.c() : null;
        if (value != null) {
            color = ConfigColorDeserializerKt.parseColor(value);
        }
        if (color != null) {
            return new ConfigColor(color.intValue());
        }
        return null;
    }
}
