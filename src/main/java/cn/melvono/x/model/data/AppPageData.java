package cn.melvono.x.model.data;

import java.util.List;

/**
 * One page of a paged answer: its records, the page number (current, from 1), the page size, the page count and the total.
 */
public class AppPageData<T> {
    /**
     * None of these values is checked against the others or recomputed here. The int fields stay 0
     * until they are set.
     */
    private List<T> records;
    private int current;
    private int size;
    private int pages;
    private int total;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
