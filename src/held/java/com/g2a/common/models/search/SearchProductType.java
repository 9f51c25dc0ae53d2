package com.g2a.common.models.search;

import g.h.c.c0.b;

/**
 * Two search product kinds, annotated with the lowercase names "digital" and "physical".
 */
public enum SearchProductType {
    @b("digital")
    DIGITAL,
    @b("physical")
    PHYSICAL
}
