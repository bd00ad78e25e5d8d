package com.welnevan.rxretrofit.bean;

/**
 * The page a list screen asks to load: page number (from 1) and page size.
 */
public class PageVo<T> {
    /**
     * Both fields stay 0 until set, and nothing here checks their range.
     */
    private int pageNum;
    private int pageSize;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
