/*
 * Serializable wrapper that carries a list of evaluate beans as one object; the setter stores the
 * given list reference and the getter returns it.
 */
package com.evlator.merchant.module.home.wears.bean;

import java.io.Serializable;
import java.util.List;

public class WearsEvaluateIntentBean implements Serializable {
    private List<WearsEvaluateBean> commentList;

    public List<WearsEvaluateBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<WearsEvaluateBean> commentList) {
        this.commentList = commentList;
    }
}
