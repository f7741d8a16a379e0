/*
 * Holds the full detail of one order, adding coach phone, address and appraisal to coach, payment,
 * fee, tee time and status fields. All access goes through getters, and no setter or constructor
 * is declared. No field has an initializer, so every getter returns null until the field is
 * written from outside this class.
 */
package com.zentedor.net.respone;

import com.zentedor.bean.OrderStatusBean;
import com.zentedor.net.BaseRespone;

import java.util.List;

public class OrderDetaisRespone extends BaseRespone {
    private String coachAvatarUrl;
    private String coachNickname;
    private String coachPhone;
    private String orderAddress;
    private String orderAppraise;
    /**
     * Exposed as getOrderStatusList rather than under its own name.
     */
    private List<OrderStatusBean> orderBtn;
    private String orderId;
    private String orderStatus;
    private String coachId;
    private String customerId;
    private String orderPayChannel;
    private String orderTeeTime;
    private String orderFee;
    private String orderRemark;

    /**
     * Returned by getCurrentStatus and unrelated to the orderBtn list.
     */
    private OrderStatusBean currentOrderStatus;

    public String getCoachAvatarUrl() {
        return coachAvatarUrl;
    }

    public String getOrderAppraise() {
        return orderAppraise;
    }

    public String getOrderAddress() {
        return orderAddress;
    }

    public String getCoachNickname() {
        return coachNickname;
    }

    public String getCoachPhone() {
        return coachPhone;
    }

    /**
     * Hands back the stored list directly, so a caller that mutates it also changes this object's
     * state.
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
     * May return null, so callers should check it before reading the status.
     */
    public OrderStatusBean getCurrentStatus() {
        return currentOrderStatus;
    }
}
