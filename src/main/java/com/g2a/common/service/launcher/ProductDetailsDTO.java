/*
 * Marker type with no members of its own; every implementation must also be Parcelable, as
 * ProductCatalogDto is.
 */
package com.g2a.common.service.launcher;

import android.os.Parcelable;

public interface ProductDetailsDTO extends Parcelable {
}
