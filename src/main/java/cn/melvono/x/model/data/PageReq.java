package cn.melvono.x.model.data;

/**
 * A paged request body: page number (from 1), page size and the query object.
 */
public class PageReq<T> {
    /**
     * pageNo counts from 1, as AppPageData.current does. pageNo and pageSize stay 0 if never set.
     */
    private int pageNo;
    private int pageSize;
    private T data;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
