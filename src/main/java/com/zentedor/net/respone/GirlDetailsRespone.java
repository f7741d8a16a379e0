/*
 * Holds the full detail of one coach: profile text, status codes, pricing, a change record, a
 * resource list and rating data. Most fields have no initializer, so callers must expect null
 * strings and lists.
 */
package com.zentedor.net.respone;

import com.zentedor.bean.EtDataBean;
import com.zentedor.bean.GirlBean;
import com.zentedor.net.BaseRespone;

import java.util.List;

public class GirlDetailsRespone extends BaseRespone{
    public String changeEndTime;
    public String changeIntervalStatus;
    public String changeStartTime;
    public String cityId;
    public String cityName;
    public String coachAge;
    public String coachAvatarUrl;
    public String coachBalance;
    public int coachBallAge;
    public String coachBestScore;
    public String coachBirthday;
    /**
     * A single EtDataBean object, null unless it is assigned.
     */
    public EtDataBean coachChange;
    public String coachCoverUrl;
    public String coachDetailId;
    public String coachHeight;
    public String coachHobby;
    public String coachId;
    public int coachJobStatus;//    教练工作状态(0=离线 1=在线 2=忙碌)
    public String coachNickname;
    public String coachPhone;
    public String coachPrice;
    public String coachRegisteredStatus;//    教练注册状态(0=待完善 1=待审核 2=审核通过(可开始接单)
    /**
     * Null until assigned, so check it before iterating.
     */
    public List<GirlBean> coachResourceList;
    public String coachResume;
    public String coachSignature;
    public String coachSort;//    权重(最小值为1,值越大，排位越靠前)
    public String coachType;//    教练类型(0=兼职 1=全职)
    public String createTime;
    public String deviceToken;
    public String priceStr;
    /**
     * As a primitive it reads 0 when unset, which looks the same as having no open slots.
     */
    public int todayCanReservation;//今日可预约时间段数量
    public String updateTime;
    public String userInviterId;
    public int averageRating;//    平均分(总评价分数/总单数,结果四舍五入)
    /**
     * Boxed, unlike averageRating, so an unset value is null rather than 0.
     */
    public Integer isAttention;//    是否关注该用户(0=未关注 1=已关注)
}
