/*
 * Carries one media gallery image entry as immutable strings read from JSON by Gson, with Lombok
 * supplying getters, equals, hashCode and toString.
 */
package com.g2a.marketplace.models;

import com.google.gson.annotations.SerializedName;

import java.beans.ConstructorProperties;
import java.io.Serializable;

import lombok.Data;

@Data
public class Image implements Serializable {

    private final String file;

    private final String label;

    private final String position;

    /**
     * Flags and positions stay strings as received, so callers must parse them before any numeric
     * or boolean use.
     */
    private final String disabled;

    /**
     * Gson reads the snake_case keys such as label_default into these camelCase fields, while
     * fields without the annotation match their JSON key by field name.
     */
    @SerializedName("label_default")
    private final String labelDefault;

    @SerializedName("position_default")
    private final String positionDefault;

    @SerializedName("disabled_default")
    private final String disabledDefault;

    @SerializedName("value_id")
    private final String valueId;

    @ConstructorProperties({
            "file",
            "label",
            "position",
            "disabled",
            "labelDefault",
            "positionDefault",
            "disabledDefault",
            "valueId"
    })
    public Image(String file,
                 String label,
                 String position,
                 String disabled,
                 String labelDefault,
                 String positionDefault,
                 String disabledDefault,
                 String valueId) {

        this.file = file;
        this.label = label;
        this.position = position;
        this.disabled = disabled;
        this.labelDefault = labelDefault;
        this.positionDefault = positionDefault;
        this.disabledDefault = disabledDefault;
        this.valueId = valueId;
    }
}
