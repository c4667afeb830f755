package com.evlator.merchant.model;

/**
 * One banner or quick entry: action "1" opens url as a web page, "2" names a native screen.
 */
public class BannerBean {

    private String action;
    private String name;
    private String url;
    private String pic;

    public String getAction() {
        return action;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getPic() {
        return pic;
    }
}
