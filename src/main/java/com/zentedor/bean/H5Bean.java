package com.zentedor.bean;

/**
 * Message a web page sends to the app through the JavaScript bridge, e.g.
 * {"type":101,"data":{"id":"12"}}.
 */
public class H5Bean {
    private int type;
    private DataBean data;

    public int getType() {
        return type;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
