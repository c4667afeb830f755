package com.evlator.baselibrary.api;

import java.util.List;

/**
 * One page of a list, as the paged requests (pageNum / pageSize) answer it.
 */
public class ResponseInListModel<T> {

    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
