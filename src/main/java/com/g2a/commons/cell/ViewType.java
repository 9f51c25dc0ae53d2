/*
 * Contract for objects that report an integer view type.
 */
package com.g2a.commons.cell;

public interface ViewType {

    int getViewType();

}
