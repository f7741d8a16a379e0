/*
 * Holds a change record: a change id, a coach id, start and end time strings, one interval status
 * and a list of status strings. There are no setters and no constructor, so these methods can only
 * read the fields, and each field stays null until something outside them assigns it.
 */
package com.zentedor.bean;

import java.util.List;

public class EtDataBean {
   private String changeId;
   private String coachId;
   private String changeStartTime;
   private String changeEndTime;
   private String  changeIntervalStatus;
   private List<String> changeIntervalStatusList;

    public String getChangeId() {
        return changeId;
    }

    public String getCoachId() {
        return coachId;
    }

    public String getChangeStartTime() {
        return changeStartTime;
    }

    public String getChangeEndTime() {
        return changeEndTime;
    }

    public String getChangeIntervalStatus() {
        return changeIntervalStatus;
    }

    public List<String> getChangeIntervalStatusList() {
        return changeIntervalStatusList;
    }
}
