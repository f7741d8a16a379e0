/*
 * Code-and-name pair with getters only. Both stay null unless assigned from outside these methods.
 */
package com.zentedor.bean;

public class OrderStatusBean {
    private String code ;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
