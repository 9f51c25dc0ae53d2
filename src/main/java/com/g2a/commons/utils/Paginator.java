package com.g2a.commons.utils;

/**
 * Page bookkeeping of a paged list: the page to ask for next (first page is 1), the page size,
 * whether a page is loading and whether the server has more.
 */
public class Paginator {

    public static final int FIRST_PAGE = 1;
    public static final int DEFAULT_PAGE_SIZE = 20;

    private final int pageSize;
    private int currentPage = FIRST_PAGE;
    private boolean loading = false;
    private boolean hasNextPage = true;

    public Paginator() {
        this(DEFAULT_PAGE_SIZE);
    }

    public Paginator(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * True when no page is loading and the last answer said more pages follow.
     */
    public boolean canLoadNextPage() {
        return !loading && hasNextPage;
    }

    /**
     * A page arrived: the next request asks for the following page.
     */
    public void advance(boolean hasNextPage) {
        currentPage++;
        this.hasNextPage = hasNextPage;
    }

    /**
     * A page arrived from a list of totalCount items: more pages follow while the pages loaded so
     * far hold fewer items than that. E.g. page size 20, total 45: after page 2 one more follows,
     * after page 3 none.
     */
    public void advanceForLimit(int totalCount) {
        advance((long) currentPage * pageSize < totalCount);
    }

    /**
     * Back to the first page, e.g. for a refresh.
     */
    public void resetPage() {
        currentPage = FIRST_PAGE;
        hasNextPage = true;
    }

    public void reset() {
        resetPage();
        loading = false;
    }
}
