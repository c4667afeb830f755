/*
 * Carries one merchant-school article read-only. Nothing inside the class assigns a field, so each
 * getter returns null until the object is filled from outside.
 */
package com.evlator.merchant.module.school.bean;

/**
 * One merchant-school article; updateDatetime is epoch milliseconds and content is HTML.
 */
public class SchoolArticleBean {

    private String id;
    private String title;
    private String pic;
    private String readNumber;
    /**
     * Boxed, so a missing time stays null, and unboxing it to a long then throws
     * NullPointerException.
     */
    private Long updateDatetime;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getReadNumber() {
        return readNumber;
    }

    public Long getUpdateDatetime() {
        return updateDatetime;
    }

    public String getContent() {
        return content;
    }
}
