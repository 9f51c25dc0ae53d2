/*
 * Helpers over filter tag groups: a DRM check by group id, and two ways of flattening each group's
 * tag values. One joins all values into a single bracketed list string, the other builds a map
 * keyed by each group's position.
 */
package com.g2a.common.models.filter;

import g.h.a.g.w.v;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import t0.t.b.j;

public final class FilteringTagGroupKt {
    public static final long TAG_DRM_TYPE_ID = 1;

    public static final boolean isDrmType(FilteringTagGroup filteringTagGroup) {
        j.e(filteringTagGroup, "$this$isDrmType");
        // Group id 1, the same value as TAG_DRM_TYPE_ID, marks the DRM group.
        return filteringTagGroup.getGroupId() == ((long) 1);
    }

    public static final String toListWithAllTagIds(ArrayList<FilteringTagGroup> arrayList) {
        j.e(arrayList, "$this$toListWithAllTagIds");
        ArrayList tagIds = new ArrayList();
        Iterator<FilteringTagGroup> it = arrayList.iterator();
        while (it.hasNext()) {
            for (FilteringTag filteringTag : it.next().getGroup()) {
                tagIds.add(Long.valueOf(filteringTag.getValue()));
            }
        }
        // ArrayList.toString gives the bracketed form, so groups holding values 3, 5 and 7 give
        // "[3, 5, 7]", and no groups give "[]".
        String result = tagIds.toString();
        j.d(result, "array.toString()");
        return result;
    }

    public static final HashMap<String, List<Long>> toMap(ArrayList<FilteringTagGroup> arrayList) {
        j.e(arrayList, "$this$toMap");
        HashMap<String, List<Long>> hashMap = new HashMap<>();
        int i = 0;
        for (FilteringTagGroup group : arrayList) {
            int next = i + 1;
            if (i >= 0) {
                ArrayList tagIds = new ArrayList();
                for (FilteringTag filteringTag : group.getGroup()) {
                    tagIds.add(Long.valueOf(filteringTag.getValue()));
                }
                // Keys take the form "tags[i][]", with i the group's position, so the second group
                // maps to "tags[1][]"; a group with no tags still gets an entry with an empty
                // list.
                hashMap.put("tags[" + i + "][]", tagIds);
                i = next;
            } else {
                v.f1();
                throw null;
            }
        }
        return hashMap;
    }
}
