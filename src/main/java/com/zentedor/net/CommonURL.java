/*
 * Collects the server endpoint paths as string constants. Every value is a relative path beginning
 * with the /glub-app-c prefix, which BASE_URL also holds on its own. The other constants spell the
 * prefix out in full instead of concatenating BASE_URL, so changing the prefix means editing each
 * string. Callers put a host in front, as VideoModel does with UPLOAD_IMG, and no path carries
 * query parameters.
 */
package com.zentedor.net;

/**
 * Holds only compile-time String constants, which Java inlines into the classes that read them, so
 * changing a value requires recompiling those callers as well as this class.
 */
public class CommonURL {

    /* * * * * 内部接口 * * * * */

    public static final String BASE_URL = "/glub-app-c";

    //发送短信验证码
    public static final String MSGCODE = "/glub-app-c/user/sendsmscode";
    //验证短信验证码是否正确
    public static final String MSG_IS = "/glub-app-c/user/sendvalidsmscode";
    //登录
    public static final String LOGIN = "/glub-app-c/user/login";
    //登录
    public static final String LOGIN_TWO = "/glub-app-c/user/open/again";

    //完善信息
    public static final String USER_INFO = "/glub-app-c/user/perfect/info";
    //上传单个文件
    public static final String UPLOAD_IMG = "/glub-app-c/upload/singlefile";
    //修改图片
    public static final String UPDATE_IMG = "/glub-app-c/user/edit/pic";
    //版本更新
    public static final String VERSION = "/glub-app-c/version/check/update";
    /**
     * Multiple-file upload path, the plural counterpart of UPLOAD_IMG's singlefile endpoint.
     */
    public static final String UPLOAD_IMGS = "/glub-app-c/upload/multiplefile";
    //视频认证
    public static final String VIDEO = "/glub-app-c/user/video/cert";
    //首页
    public static final String MAIN = "/glub-app-c/index/show";

    //最新VIP列表
    public static final String VIP = "/glub-app-c/membertype/get";
    /**
     * Sibling of VIP: the same membertype route with a trailing /get/one segment instead of ending
     * at /get.
     */
    public static final String VIP_card = "/glub-app-c/membertype/get/one";
    /**
     * Path under the setting/coach route, ending in change; it has no descriptive comment.
     */
    public static final String CHANGE = "/glub-app-c/setting/coach/change";
    //分享下载
    public static final String SHARE = "/glub-app-c/share/download";



    /* * * * * 内部接口 * * * * */

    //普通用户-个人用户主界面
    public static final String MINE = "/glub-app-c/user/personal/center";
    //订单列表
    public static final String MSG_LIST = "/glub-app-c/order/list";
    //订单详情
    public static final String ODER_DETAILS = "/glub-app-c/order/detail";
    //排行榜
    public static final String LEADER = "/glub-app-c/user/leaderboard";
    //搜索用户
    public static final String SEARCH = "/glub-app-c/user/search";
    //关注
    public static final String FOLLOWS = "/glub-app-c/fans/attention";
    //粉丝列表
    public static final String FOLLOWS_LIST = "/glub-app-c/fans/fans";
    //用户详情
    public static final String USER_DETAILS = "/glub-app-c/user/customer/detail";
    //发布订单
    public static final String ORDER = "/glub-app-c/order/save";
    //订单支付
    public static final String PAY = "/glub-app-c/order/pay";
    //处于正在匹配中的订单
    public static final String ISORDER = "/glub-app-c/order/processing";
    //找回用户名
    public static final String RETRIEVE = "/glub-app-c/user/username/retrieve";
    //注册
    public static final String REGISTER = "/glub-app-c/user/registered";
    //修改密码
    public static final String FINDPWS = "/glub-app-c/user/update/password";
    //获取编辑资料
    public static final String GET_INFO = "/glub-app-c/user/to/edit";


    /**仙女模块**/
    /**
     * 查询仙女列表
     */
    public static final String GIRL = "/glub-app-c/user/coach/list";
    /**
     * 查询指定ID详情
     */
    public static final String GIRL_DETAILS ="/glub-app-c/user/coach/detail";
    /**
     * 查询美女打赏金额列表
     */
    public static final String SANG ="/glub-app-c/order/reward";

    /**支付**/
    /**
     * 微信支付
     */
    public static final String WCHAT_PAY ="/glub-app-c/wxpay/initiate";
    /**
     * Variant of the Alipay initiate path with a 2 suffix; VIPORDER holds the unsuffixed form of
     * the same route.
     */
    public static final String ALIPAY_ORHTER ="/glub-app-c/alipay/initiate2";
    /**
     * Variant of WCHAT_PAY's WeChat Pay initiate path, carrying the same 2 suffix as
     * ALIPAY_ORHTER.
     */
    public static final String WXPAY_ORHTER ="/glub-app-c/wxpay/initiate2";
    /**
     * Its value is the plain Alipay initiate path, the unsuffixed counterpart of ALIPAY_ORHTER,
     * whatever the constant's name suggests.
     */
    public static final String VIPORDER ="/glub-app-c/alipay/initiate";


    /******= 组队模块=****/
    /**
     * 去吃饭
     */
    public static final String FOOD = "/glub-app-c/index/pri/kitchen";
    /**
     * 打球
     */
    public static final String COURT = "/glub-app-c/index/court/list";
    /**
     * 导师教学
     */
    public static final String TEACH = "/glub-app-c/index/master/list";

    /**
     * 检查晚餐订单
     */
    public static final String ISDINNER = "/glub-app-c/order/check/dinner";
    /**
     * 晚餐订单支付
     */
    public static final String DINNER_PAY = "/glub-app-c/order/pay/dinner";
    /**
     * 判断当前订单是否支付成功
     */
    public static final String ISPAYSUCCESE = "/glub-app-c/mscard/order/payresult";
    /**
     * 优惠券列表
     */
    public static final String CARDLIST = "/glub-app-c/coupon/list";
    /**
     * 获取阿里OSS
     */
    public static final String OSS = "/glub-app-c/oss/sts/get/sign";
    /**
     * 优惠券校验
     */
    public static final String JUAN = "/glub-app-c/coupon/valid";
    /**
     * 保存提现信息
     */
    public static final String SAVE = "/glub-app-c/wd/save";
    /**
     * 查询当前用户所有提现信息
     */
    public static final String BILL = "/glub-app-c/bill/list";
    /**
     * 查询当前用户所有绑定银行卡信息
     */
    public static final String BANKLIST = "/glub-app-c/bc/list";
    /**
     * 绑定银行卡
     */
    public static final String BINBANK = "/glub-app-c/bc/save";
    /**
     * 热门城市
     */
    public static final String HOT_CITY = "/glub-app-c/system/get_popular_cities";

}
