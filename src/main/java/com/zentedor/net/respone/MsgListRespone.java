/*
 * Holds one order row for a message list, with coach, order, payment and status fields, exposed
 * only through getters. No setter or constructor is declared, so the fields keep their initial
 * values unless something outside this class writes them.
 */
package com.zentedor.net.respone;

import com.zentedor.bean.OrderStatusBean;
import com.zentedor.net.BaseRespone;

import java.util.List;

public class MsgListRespone extends BaseRespone {
    private String coachAvatarUrl;
    private String coachNickname;
    /**
     * The only field with an initializer, so it is the only getter that returns a non-null value
     * by default.
     */
    private String orderDescription = "";
    private List<OrderStatusBean> orderBtn;
    private String orderId;
    private String orderStatus;
    private String coachId;
    private String customerId;
    private String orderPayChannel;
    private String orderTeeTime;
    private String orderFee;
    private String orderRemark;
    private OrderStatusBean currentOrderStatus;

    public String getOrderDescription() {
        return orderDescription;
    }

    public String getCoachAvatarUrl() {
        return coachAvatarUrl;
    }

    public String getCoachNickname() {
        return coachNickname;
    }

    /**
     * Returns the list held in orderBtn itself, not a copy, so changes made by the caller show up
     * in this object.
     */
    public List<OrderStatusBean> getOrderStatusList() {
        return orderBtn;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getCoachId() {
        return coachId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getOrderPayChannel() {
        return orderPayChannel;
    }

    public String getOrderTeeTime() {
        return orderTeeTime;
    }

    public String getOrderFee() {
        return orderFee;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    /**
     * Returns the field currentOrderStatus, which is separate from the orderBtn list.
     */
    public OrderStatusBean getCurrentStatus() {
        return currentOrderStatus;
    }
}
