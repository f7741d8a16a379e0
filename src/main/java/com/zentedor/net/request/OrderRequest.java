/*
 * Holds seven strings for one order: appointment time, coach id, customer id, name and phone,
 * remarks and reservation location. The constructor takes them in field order and stores each
 * unchanged, so the appointment time keeps whatever format the caller supplies.
 */
package com.zentedor.net.request;

public class OrderRequest {
    private String appointmentTime;
    private String coachId;
    private String customerId;
    private String customerName;
    private String customerPhone;
    private String remarks;
    private String reservationLocation;
    public OrderRequest(String appointmentTime,String coachId, String customerId,String customerName, String customerPhone, String remarks, String reservationLocation){
        this.appointmentTime=appointmentTime;
        this.coachId=coachId;
        this.customerId=customerId;
        this.customerName=customerName;
        this.customerPhone=customerPhone;
        this.remarks=remarks;
        this.reservationLocation=reservationLocation;
    }
}
