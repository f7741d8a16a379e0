/*
 * Carries a single int flag, set in the constructor, as an event payload.
 */
package com.zentedor.eventbus;

public class MsgEventBus {

    private int isMsg;

    public MsgEventBus(int isMsg) {
        this.isMsg = isMsg;
    }

    public int getIsMsg() {
        return isMsg;
    }
}
