/*
 * Tracks paged loading: the current page number, whether the last page was reached and whether a
 * load is running. Callers check canLoadMore and set loading themselves. After a response they
 * call setHasMore or updateFromTotal, which advance page only while more data remains. The class
 * is Parcelable, but loading is not written, so a restored instance always starts as not loading.
 */
package com.g2a.common.utils;

import android.os.Parcel;
import android.os.Parcelable;

public final class Paginator implements Parcelable {
    public final int firstPage;
    public final int pageSize;
    public int page;
    public boolean lastPage;
    public boolean loading;

    public final void setHasMore(boolean hasMore) {
        this.lastPage = !hasMore;
        if (hasMore) {
            this.page++;
        }
    }

    public final void updateFromTotal(int total) {
        // Counts the items covered through the current page. With firstPage 1, pageSize 20 and
        // total 45: page 1 gives 20 < 45 and moves to page 2, page 2 gives 40 < 45 and moves to
        // page 3, and page 3 gives 60, so lastPage becomes true and page stays 3.
        setHasMore(((this.page - this.firstPage) * this.pageSize) + this.pageSize < total);
    }

    public final boolean canLoadMore() {
        return !this.loading && !this.lastPage;
    }

    public Paginator(int firstPage, int pageSize, int page, boolean lastPage) {
        this.firstPage = firstPage;
        this.pageSize = pageSize;
        this.page = page;
        this.lastPage = lastPage;
    }

    public Paginator() {
        // Mask 15 applies every default: firstPage 1, pageSize 20, page 1 and lastPage false.
        this(0, 0, 0, false, 15);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public Paginator(int firstPage, int pageSize, int page, boolean lastPage, int defaultsMask) {
        firstPage = (defaultsMask & 1) != 0 ? 1 : firstPage;
        pageSize = (defaultsMask & 2) != 0 ? 20 : pageSize;
        // The page default uses firstPage after its own default has already been applied.
        page = (defaultsMask & 4) != 0 ? firstPage : page;
        lastPage = (defaultsMask & 8) != 0 ? false : lastPage;
        this.firstPage = firstPage;
        this.pageSize = pageSize;
        this.page = page;
        this.lastPage = lastPage;
    }

    // Android Creator constant:
    public static final Creator CREATOR = new ParcelCreator();

    /**
     * Android Creator class object:
     */
    public static final class ParcelCreator implements Creator {
        public final Object createFromParcel(Parcel parcel) {
            // Reads the fields in the same order writeToParcel writes them; the final int, 1 or 0,
            // becomes lastPage.
            return new Paginator(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
        }

        public final Object[] newArray(int size) {
            return new Paginator[size];
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.firstPage);
        parcel.writeInt(this.pageSize);
        parcel.writeInt(this.page);
        parcel.writeInt(this.lastPage ? 1 : 0);
    }
}
