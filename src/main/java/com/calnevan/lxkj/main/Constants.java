/*
 * Holds the server host and all the relative API paths as compile-time string constants. Fields
 * declared in an interface are implicitly public, static and final, so any class can read them
 * directly or by implementing the interface. No code here joins a host to a path; that is left to
 * callers.
 */
package com.calnevan.lxkj.main;

/**
 * 主域名等
 */

public interface Constants {

    /**
     * Host only, with no trailing slash, while every path below starts with a slash. Plain
     * concatenation such as MAIN_API + CLEANLIST therefore puts exactly one slash between host and
     * path, and a trailing slash added here would produce a double slash.
     */
    String MAIN_API = "https://api.housekeeping.example";
    //保洁类型大类列表数据
    String CLASSCLEANLIST = "/bangjiale/api/classicleanList";
    //保洁列表数据
    String CLEANLIST = "/bangjiale/api/getcleanslist";
    //保洁详情
    String CLEANSDETAIL = "/bangjiale/api/getcleansdetail";
    //工种大类列表
    String CLASSLIST = "/bangjiale/api/classijobList";
    //用户信息
    String USERINFO = "/bangjiale/api/memberinfo";
    /**
     * The next three payment paths share the /bangjiale/api/ prefix like every other path here and
     * differ only in their last segment.
     */
    String WXPAY = "/bangjiale/api/weixinpay";
    String ALIPAY = "/bangjiale/api/zhifubaopay";
    String BALANCEPAY = "/bangjiale/api/balancepay";
    //添加收藏保洁
    String ADDCLEANSCOLL = "/bangjiale/api/addcleanscoll";
    //我的收藏数据
    String COLLECTION1 = "/bangjiale/api/getmycollhousekeeperlist";
    /**
     * Covered by the collection comment above together with COLLECTION1, but it is a separate path
     * with its own final segment.
     */
    String COLLECTION2 = "/bangjiale/api/getmycollcleanslist";
    //添加员工收藏
    String ADDATAFFCOLLECTION = "/bangjiale/api/addhousekeepercoll";
    //添加签名图片
    String ADDSIGNATURE = "/bangjiale/api/addmembersignimg3";
    //热门搜索
    String HOT = "/bangjiale/api/hotsearch";
    //员工列表
    String STAFFLISTS = "/bangjiale/api/gethousekeeperlist";
    //员工详情
    String STAFFDETAL = "/bangjiale/api/gethousekeeperdetail";
    //员工评论列表
    String COMMENT = "/bangjiale/api/gethousekeeperevaluatelist";
    /**
     * The constant name and the path text differ here, so search by the path string when matching
     * this constant to a server route.
     */
    String CONTRACT = "/bangjiale/api/memberordersignup";
    //获取图片
    String GETIMAGE = "/bangjiale/api/getimages";
    //网站详情
    String WEBSITE = "/bangjiale/api/getwebsitesdetail";
    //添加员工签名图片
    String ADDSIGNATURE2 = "/bangjiale/api/addhousekeepsignimg1";
    String GETSKILLDETAIL = "/bangjiale/api/getskillsdetail";
    //增加/减少收益
    String INTO = "/bangjiale/api/addmemberprofitmoney";
    /**
     * Falls under the shared add/reduce comment above, paired with INTO.
     */
    String OUT = "/bangjiale/api/reducememberprofitmoney";
    //Banner广告
    String BANNERLIST = "/bangjiale/api/bannerlist";
    String GUIDEIMAGE = "/bangjiale/api/guideImage";
    //获取城市
    String GETCITYLIST = "/bangjiale/api/getcityList";
    //订单详情
    String ORDERDETAIL = "/bangjiale/api/getorderdetail";
    /**
     * The paths from here down to PRODUCTDETAILS have no comment of their own, so their meaning
     * rests only on the path text and the constant name.
     */
    String VIPPRICE = "/bangjiale/api/vipprice";
    String UPLOADFILES = "/bangjiale/api/uploadmanyFile";
    String UPLOADFILE = "/bangjiale/api/uploadoneFile";
    String LECTURERSLIST = "/bangjiale/api/getlecturerslist";
    String LECTURERSDETAILS = "/bangjiale/api/lecturersdetail";
    String PAYCUR = "/bangjiale/api/paycourses";
    String PAYCLEAN = "/bangjiale/api/paycleans";
    String PRODUCTDETAILS = "/bangjiale/api/goodsdetail";
    //课程列表数据
    String COURSESLIST = "/bangjiale/api/getcourseslist";
    String COURSESDETAIL = "/bangjiale/api/getcoursesdetail";
    String HITCOMMENT = "/bangjiale/api/hitComment";
    //充值
    String RECHARGEORDER = "/bangjiale/api/memberRecharge";
    String NOVICE= "/bangjiale/api/getproblemslist";//新手引导数据
    //优惠券
    String COUPONLIST = "/bangjiale/api/getnotreceivecoupon";
    /**
     * Falls under the coupon comment above, paired with COUPONLIST.
     */
    String RECEIVECCOUPON = "/bangjiale/api/receivecoupon";
    //支付vip
    String PAYVIP = "/bangjiale/api/payvip";
    //资讯类型
    String INFOCATEGORYLIST = "/bangjiale/api/informationsTypeList";
    String INDUSTRYSLIST = "/bangjiale/api/getindustrysList";
    String MYSERVICESTOPUT = "/bangjiale/api/myservicestoput";
    String TIPLISTS = "/bangjiale/api/announcementList";
    String CLASSICOURSELIST = "/bangjiale/api/classicourseList";
    String ADDSERVICE = "/bangjiale/api/addservicesto";
    String GETCUSTOMERS = "/bangjiale/api/getcustomers";
    String HALLTOORDER = "/bangjiale/api/engineerorderdemandgrabbing";
    String ADDSKILLS = "/bangjiale/api/addskills";
    //订单评价
    String ADDCOMMENT = "/bangjiale/api/memberorderevaluate";
    //技能类型
    String SKILLSTYPE = "/bangjiale/api/getskillstype";
    String ADDSKILLSSTUDY = "/bangjiale/api/addskillsstudy";
    String MYSERVICESTODETAIL = "/bangjiale/api/myservicestodetail";
    String UPDATEUSERONLINE = "/bangjiale/api/updateUserOnline";
    //提现
    String ADDCASH = "/bangjiale/api/addwithdrawal";
}
