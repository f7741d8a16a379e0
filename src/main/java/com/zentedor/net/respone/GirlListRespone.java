package com.zentedor.net.respone;

import com.zentedor.net.BaseRespone;

/**
 * This is the list-item form of GirlDetailsRespone, but here the strings default to empty text.
 */
public class GirlListRespone extends BaseRespone{
    public int averageRating;//    平均分(总评价分数/总单数,结果四舍五入)
    public int coachAge;//    年龄
    /**
     * This is an Integer, unlike the int coachAge, so it can be null.
     */
    public Integer coachBallAge;
    public String coachDetailId = "";//    ID
    public String coachId = "";//    ID
    public int coachJobStatus;//    (0=离线 1=在线 2=忙碌)
    public String cityId = "";//    城市ID
    public String coachAvatarUrl = "";
    public String coachNickname = "";
    public String coachBirthday = "";//    出生日期
    public int coachHeight;//    身高/cm
    public String coachBestScore = "";//    最佳成绩
    public String coachHobby = "";//    爱好
    public int todayCanReservation;//    今日可预约时间段数量
    public String constellation = "";//    星座
    public String coachSignature = "";//    签名
    public String deviceToken = "";//    设备token，用于消息推送
    public String coachCoverUrl = "";//  教练最新封面
    public String cityName = "";//  城市名称

}
