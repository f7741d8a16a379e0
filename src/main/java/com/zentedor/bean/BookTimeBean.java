/*
 * Holds three strings: a booking flag, a today value and a week value. Each has a getter and a
 * setter with no checks, and each stays null until set.
 */
package com.zentedor.bean;

public class BookTimeBean {
    private String isBook;
    private String today ;
    private String week ;

    public void setIsBook(String isBook) {
        this.isBook = isBook;
    }

    public String getIsBook() {
        return isBook;
    }

    public void setWeek(String week) {
        this.week = week;
    }
    public void setToday(String today) {
        this.today = today;
    }

    public String getWeek() {
        return week;
    }

    public String getToday() {
        return today;
    }
}
