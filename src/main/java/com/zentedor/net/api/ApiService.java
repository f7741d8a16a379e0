/*
 * Declares the client's server API as a Retrofit service interface. Each method maps to one POST
 * endpoint on the same server and returns an RxJava Flowable that emits the decoded reply wrapped
 * in BaseRespone. Most methods send one request object, which the Retrofit instance's converter
 * serializes into the body. The two upload methods send multipart parts instead. Several types are
 * shared: RetrieveRequest feeds both the SMS code call and password retrieval, OrderPayRequest
 * feeds both repeat-payment calls, and VipRespone and WChatPayRespone each come back from two
 * payment endpoints.
 */
package com.zentedor.net.api;

import com.zentedor.net.BaseRespone;
import com.zentedor.net.request.AcceptRequest;
import com.zentedor.net.request.BJTeacherRequest;
import com.zentedor.net.request.BankListRequest;
import com.zentedor.net.request.BillRequest;
import com.zentedor.net.request.BinBankRequest;
import com.zentedor.net.request.CardListRequest;
import com.zentedor.net.request.ChangeRequest;
import com.zentedor.net.request.CityRequest;
import com.zentedor.net.request.CodeSuccessRequest;
import com.zentedor.net.request.CourtRequest;
import com.zentedor.net.request.DinnerPayRequest;
import com.zentedor.net.request.DinnerRequest;
import com.zentedor.net.request.FindPswRequest;
import com.zentedor.net.request.FollowsRequest;
import com.zentedor.net.request.FollwosRequest;
import com.zentedor.net.request.FootRequest;
import com.zentedor.net.request.GetInfoRequest;
import com.zentedor.net.request.GirlDetailsRequest;
import com.zentedor.net.request.GirlListRequest;
import com.zentedor.net.request.JuanRequest;
import com.zentedor.net.request.Login;
import com.zentedor.net.request.LoginAgainRequest;
import com.zentedor.net.request.MainRequest;
import com.zentedor.net.request.MineRequest;
import com.zentedor.net.request.MsgListRequest;
import com.zentedor.net.request.OrderDetaisRequest;
import com.zentedor.net.request.OrderPayRequest;
import com.zentedor.net.request.OrderRequest;
import com.zentedor.net.request.PayRequest;
import com.zentedor.net.request.PayTypeRequest;
import com.zentedor.net.request.RankingRequest;
import com.zentedor.net.request.RegisterRequest;
import com.zentedor.net.request.RetrieveRequest;
import com.zentedor.net.request.SangRequest;
import com.zentedor.net.request.SaveRequest;
import com.zentedor.net.request.SearchRequest;
import com.zentedor.net.request.ShareRequest;
import com.zentedor.net.request.UpdateImgRequest;
import com.zentedor.net.request.UserDetailsRequest;
import com.zentedor.net.request.UserInfoRequest;
import com.zentedor.net.request.VersionRequest;
import com.zentedor.net.request.VideoRequest;
import com.zentedor.net.request.VipCardRequest;
import com.zentedor.net.request.VipListRequest;
import com.zentedor.net.request.VipRequest;
import com.zentedor.net.request.WChatPayRequest;
import com.zentedor.net.respone.AcceptRespone;
import com.zentedor.net.respone.BJTeacherRespone;
import com.zentedor.net.respone.BankListRespone;
import com.zentedor.net.respone.BillRespone;
import com.zentedor.net.respone.BinBankRespone;
import com.zentedor.net.respone.CardListRespone;
import com.zentedor.net.respone.ChangeRespone;
import com.zentedor.net.respone.CityRespone;
import com.zentedor.net.respone.CodeSuccessRespone;
import com.zentedor.net.respone.CourtRespone;
import com.zentedor.net.respone.DinnerPayRespone;
import com.zentedor.net.respone.DinnerRespone;
import com.zentedor.net.respone.FindPswRespone;
import com.zentedor.net.respone.FollowsRespone;
import com.zentedor.net.respone.FollwosRespone;
import com.zentedor.net.respone.FootRespone;
import com.zentedor.net.respone.GetInfoRespone;
import com.zentedor.net.respone.GirlDetailsRespone;
import com.zentedor.net.respone.GirlListRespone;
import com.zentedor.net.respone.LoginAgainRespone;
import com.zentedor.net.respone.LoginRespone;
import com.zentedor.net.respone.MainRespone;
import com.zentedor.net.respone.MineRespone;
import com.zentedor.net.respone.MsgCodeRespone;
import com.zentedor.net.respone.MsgListRespone;
import com.zentedor.net.respone.OrderDetaisRespone;
import com.zentedor.net.respone.OrderRespone;
import com.zentedor.net.respone.PayRespone;
import com.zentedor.net.respone.PayTypeRespone;
import com.zentedor.net.respone.RankingRespone;
import com.zentedor.net.respone.RegisterRespone;
import com.zentedor.net.respone.RetrieveRespone;
import com.zentedor.net.respone.SangRespone;
import com.zentedor.net.respone.SaveRespone;
import com.zentedor.net.respone.SearchRespone;
import com.zentedor.net.respone.ShareRespone;
import com.zentedor.net.respone.UpdateImgRespone;
import com.zentedor.net.respone.UploadImgRespone;
import com.zentedor.net.respone.UploadRespone;
import com.zentedor.net.respone.UserInfoRespone;
import com.zentedor.net.respone.VersionRespone;
import com.zentedor.net.respone.VideoRespone;
import com.zentedor.net.respone.VipCardRespone;
import com.zentedor.net.respone.VipListRespone;
import com.zentedor.net.respone.VipRespone;
import com.zentedor.net.respone.WChatPayRespone;
import com.zentedor.net.respone.userDetailsRespone;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit builds the implementation at runtime through a dynamic proxy. Because every method
 * returns Flowable, the Retrofit instance needs an RxJava 2 call adapter, and it needs a converter
 * that can write these request classes and read these reply classes. Each returned Flowable starts
 * its HTTP call only on subscription, so subscribing twice to the same Flowable sends the request
 * twice.
 */
public interface ApiService {
    /**
     * Interface fields are implicitly public static final, so HOST is a compile-time constant
     * holding the scheme, host and a non-default port. Every path below begins with "/", so
     * Retrofit resolves it against the host root and drops any path segments of the base URL. For
     * example, a base of HOST + "/v1/" still sends login to HOST + "/glub-app-c/user/login".
     */
    String HOST = "https://app.api.service.example:7089";

    /**
     * Sends the Login credentials object as the body and yields LoginRespone inside BaseRespone. A
     * network failure, a non-2xx status or a reply that fails to convert reaches the subscriber
     * through onError, not as an exception thrown from this call.
     */
    @POST("/glub-app-c/user/login")
    Flowable<BaseRespone<LoginRespone>> login(@Body Login data);

    //注册验证码
    @POST("/glub-app-c/user/sendsmscode")
    Flowable<BaseRespone<MsgCodeRespone>> msgCode(@Body RetrieveRequest data);

    //注册
    @POST("/glub-app-c/user/registered")
    Flowable<BaseRespone<RegisterRespone>> register(@Body RegisterRequest data);

    //找回密码第1步
    @POST("/glub-app-c/user/username/retrieve")
    Flowable<BaseRespone<RetrieveRespone>> retrieve(@Body RetrieveRequest data);


    @Multipart
    @POST("/glub-app-c/upload/singlefile")
    Flowable<BaseRespone<UploadRespone>> upLoadHead(@Part MultipartBody.Part file);

    //个人信息
    @POST("/glub-app-c/user/perfect/info")
    Flowable<BaseRespone<UserInfoRespone>> userInfo(@Body UserInfoRequest data);

    //主页接口
    @POST("/glub-app-c/index/show")
    Flowable<BaseRespone<MainRespone>> main(@Body MainRequest mainRequest);

    //支付宝会员支付
    @POST("/glub-app-c/alipay/initiate")
    Flowable<BaseRespone<VipRespone>> vipOrder(@Body VipRequest vipRequest);

    //查询会员卡类型列表
    @POST("/glub-app-c/membertype/get")
    Flowable<BaseRespone<List<VipListRespone>>> vipList(@Body VipListRequest vipListRequest);

    //订单打赏
    @POST("/glub-app-c/order/reward")
    Flowable<BaseRespone<SangRespone>> sang(@Body SangRequest sangRequest);

    //订单看送饭
    @POST("/glub-app-c/order/check/dinner")
    Flowable<BaseRespone<DinnerRespone>> dinner(@Body DinnerRequest dinnerRequest);

    /**
     * cardList and juan both decode into List<CardListRespone>, so one item type, and any view
     * bound to it, serves both the full coupon list and the valid-coupon result. The two calls
     * differ only in path and request type.
     */
    @POST("/glub-app-c/coupon/list")
    Flowable<BaseRespone<List<CardListRespone>>> cardList(@Body CardListRequest cardRequest);

    /**
     * Posts a JuanRequest to the coupon validity endpoint. The reply reuses the coupon list item
     * type from cardList, so callers can treat both results the same way.
     */
    @POST("/glub-app-c/coupon/valid")
    Flowable<BaseRespone<List<CardListRespone>>> juan(@Body JuanRequest juanRequest);

    //获取热门城市
    @POST("/glub-app-c/system/get_popular_cities")
    Flowable<BaseRespone<List<CityRespone>>> city(@Body CityRequest city);

    //获取馆
    @POST("/glub-app-c/index/court/list")
    Flowable<BaseRespone<List<CourtRespone>>> court(@Body CourtRequest court);

    //教练列表
    @POST("/glub-app-c/user/coach/list")
    Flowable<BaseRespone<List<GirlListRespone>>> girlList(@Body GirlListRequest girlListRequest);

    //获取会员卡详情
    @POST("/glub-app-c/membertype/get/one")
    Flowable<BaseRespone<VipCardRespone>> vip_card(@Body VipCardRequest vipCardRequest);

    //获取女神详细信息
    @POST("/glub-app-c/user/coach/detail")
    Flowable<BaseRespone<GirlDetailsRespone>> girlDetails(@Body GirlDetailsRequest girlDetailsRequest);

    //查看客户信息
    @POST("/glub-app-c/user/customer/detail")
    Flowable<BaseRespone<userDetailsRespone>> userDetails(@Body UserDetailsRequest userDetailsRequest);


    /**
     * Retrofit adds each element of the list as its own part, in list order, and the server
     * answers with a list of UploadImgRespone. An empty list leaves the multipart body with no
     * parts, which OkHttp rejects with an IllegalStateException when the body is built, so callers
     * should pass at least one file.
     */
    @Multipart
    @POST("/glub-app-c/upload/multiplefile")
    Flowable<BaseRespone<List<UploadImgRespone>>> upLoads(@Part List<MultipartBody.Part> fileList);

    //订单生成
    @POST("/glub-app-c/order/save")
    Flowable<BaseRespone<OrderRespone>> order(@Body OrderRequest orderRequest);

    //订单二次支付
    @POST("/glub-app-c/alipay/initiate2")
    Flowable<BaseRespone<VipRespone>> aliOrder(@Body OrderPayRequest orderPayRequest);

    //订单详情
    @POST("/glub-app-c/order/detail")
    Flowable<BaseRespone<OrderDetaisRespone>> order_Details(@Body OrderDetaisRequest orderDetaisRequest);

    //微信生成订单
    @POST("/glub-app-c/wxpay/initiate")
    Flowable<BaseRespone<WChatPayRespone>> wchatPay(@Body WChatPayRequest wChatPayRequest);

    /**
     * Posts a PayRequest to the order payment path and yields PayRespone. This is separate from
     * the Alipay and WeChat initiate endpoints, which return VipRespone and WChatPayRespone for
     * orders routed through those providers.
     */
    @POST("/glub-app-c/order/pay")
    Flowable<BaseRespone<PayRespone>> pay(@Body PayRequest payRequest);

    //订单餐费支付
    @POST("/glub-app-c/order/pay/dinner")
    Flowable<BaseRespone<DinnerPayRespone>> dinnerPay(@Body DinnerPayRequest dinnerPayRequest);

    /**
     * accep posts an AcceptRequest to the order processing path and yields AcceptRespone. Like
     * every other method here, it returns a cold Flowable, so nothing reaches the server until a
     * subscriber attaches.
     */
    @POST("/glub-app-c/order/processing")
    Flowable<BaseRespone<AcceptRespone>> accep(@Body AcceptRequest acceptRequest);

    //搜索结果
    @POST("/glub-app-c/user/search")
    Flowable<BaseRespone<List<SearchRespone>>> search(@Body SearchRequest searchRequest);

    //订单列表
    @POST("/glub-app-c/order/list")
    Flowable<BaseRespone<List<MsgListRespone>>> msgList(@Body MsgListRequest msgListRequest);

    //个人中心
    @POST("/glub-app-c/user/personal/center")
    Flowable<BaseRespone<MineRespone>> mine(@Body MineRequest mineRequest);

    //修改个人图片
    @POST("/glub-app-c/user/edit/pic")
    Flowable<BaseRespone<UpdateImgRespone>> updateImg(@Body UpdateImgRequest updateImgRequest);

    //关注的人
    @POST("/glub-app-c/fans/attention")
    Flowable<BaseRespone<FollwosRespone>> follows(@Body FollwosRequest followRequest);

    //绑定视频审核
    @POST("/glub-app-c/user/video/cert")
    Flowable<BaseRespone<VideoRespone>> video(@Body VideoRequest videoRequest);

    //获取用户个人信息
    @POST("/glub-app-c/user/to/edit")
    Flowable<BaseRespone<GetInfoRespone>> getInfo(@Body GetInfoRequest infoRequest);

    //获取粉丝列表
    @POST("/glub-app-c/fans/fans")
    Flowable<BaseRespone<List<FollowsRespone>>> followsList(@Body FollowsRequest followsRequest);

    //获取提现的银行卡列表
    @POST("/glub-app-c/bc/list")
    Flowable<BaseRespone<List<BankListRespone>>> bankList(@Body BankListRequest bankListRequest);

    //绑定银行卡
    @POST("/glub-app-c/bc/save")
    Flowable<BaseRespone<BinBankRespone>> binBank(@Body BinBankRequest binBankRequest);

    //提交提现申请
    @POST("/glub-app-c/wd/save")
    Flowable<BaseRespone<SaveRespone>> save(@Body SaveRequest saveRequest);

    //获取教练收益细则列表
    @POST("/glub-app-c/bill/list")
    Flowable<BaseRespone<List<BillRespone>>> bill(@Body BillRequest billRequest);

    //修改陪练类型
    @POST("/glub-app-c/setting/coach/change")
    Flowable<BaseRespone<ChangeRespone>> change(@Body ChangeRequest changeRequest);

    //获取教官大神榜
    @POST("/glub-app-c/user/leaderboard")
    Flowable<BaseRespone<List<RankingRespone>>> leader(@Body RankingRequest rankingRequest);

    //获取私厨信息
    @POST("/glub-app-c/index/pri/kitchen")
    Flowable<BaseRespone<FootRespone>> food(@Body FootRequest footRequest);

    //修改密码
    @POST("/glub-app-c/user/update/password")
    Flowable<BaseRespone<FindPswRespone>> findPsw(@Body FindPswRequest findPswRequest);

    //查询会员卡订单支付结果
    @POST("/glub-app-c/mscard/order/payresult")
    Flowable<BaseRespone<PayTypeRespone>> isPay(@Body PayTypeRequest paytypeRequest);

    /**
     * loginAgain posts a LoginAgainRequest to the user "open again" path and yields
     * LoginAgainRespone. It is a separate endpoint and type pair from login, which takes the Login
     * credentials object and returns LoginRespone.
     */
    @POST("/glub-app-c/user/open/again")
    Flowable<BaseRespone<LoginAgainRespone>> loginAgain(@Body LoginAgainRequest loginAgainRequest);


    //获取版本接口
    @POST("/glub-app-c/version/check/update")
    Flowable<BaseRespone<VersionRespone>> version(@Body VersionRequest versionRequest);

    //发送验证短信验证码
    @POST("/glub-app-c/user/sendvalidsmscode")
    Flowable<BaseRespone<CodeSuccessRespone>> isCode(@Body CodeSuccessRequest codeSuccessRequest);

    //获取陪练列表
    @POST("/glub-app-c/index/master/list")
    Flowable<BaseRespone<List<BJTeacherRespone>>> Teacher(@Body BJTeacherRequest bjTeacherRequest);

    //微信订单二次支付
    @POST("/glub-app-c/wxpay/initiate2")
    Flowable<BaseRespone<WChatPayRespone>> wchatOrder(@Body OrderPayRequest orderPayRequest);

    //分享下载
    @POST("/glub-app-c/share/download")
    Flowable<BaseRespone<ShareRespone>> share(@Body ShareRequest shareRequest);



}
