/*
 * Holds the app's server addresses as string constants, and holds no logic. MINE_API is the only
 * full address with a scheme and host. Every other constant is a relative path under
 * /bangjiale/api/ with no host, so a full request address needs that base in front of it. As
 * interface fields, all of them are implicitly public, static and final, so any class that
 * implements or imports the interface can read them without an instance.
 */
package com.calnevan.lxkj.mine;

/**
 * 全局接口
 *
 */
public interface Constants {
    /**
     * Base address for the user-side endpoints; it has no trailing slash, and each path below
     * starts with one, so plain concatenation yields a single separator, e.g. MINE_API + LOGOUT
     * gives the base followed by /bangjiale/api/outlogin.
     */
    String MINE_API = "https://m.housekeeping.example";//用户端口

    String ORDERLIST1 = "/bangjiale/api/getmycoursesorderlist";//保洁课程订单列表
    String ORDERLIST2 = "/bangjiale/api/getmycleansorderlist";//订单列表
    String CLOSEMSGLIST = "/bangjiale/api/engineerdeletenotices";//关闭消息
    String MSGLIST = "/bangjiale/api/noticeslist";//消息列表
    String ADDRESSLIST = "/bangjiale/api/engineerAddressList";//地址列表
    String DELADDRESSLIST = "/bangjiale/api/engineerdeleteAddress";//删除地址
    String SHARELIST = "/bangjiale/api/getmygroupmemberlist";//拉新成员列表
    String SHARELIST2 = "/bangjiale/api/getmygroupstafflist";//拉新客户列表
    String ADDMYGROUPSTAFF = "/bangjiale/api/addmygroupstaff";//新客户注册
    String BILLLIST = "/bangjiale/api/getmembermoneylist";//账单列表
    String QIANDAOLIST = "/bangjiale/api/getclockinmonth";//签到详情列表
    String FAQ = "/bangjiale/api/getengineerhelplist";//帮助
    String FEEDBACK = "/bangjiale/api/addengineerfeedback";//反馈
    String CASH = "/bangjiale/api/addwithdrawalengineer";//提现
    String CASHLIST = "/bangjiale/api/withdrawalengineerlist";//提现列表
    String CASHINFO = "/bangjiale/api/lastwithdrawalengineerinfo";//提现详情
    String MYORDERLIST = "/bangjiale/api/getmymemberorderlist";//我要预约订单列表
    String MYORDERLIST2 = "/bangjiale/api/getmymemberorderlist";//发布的需求订单列表
    String EDITPASSWORD = "/bangjiale/api/engineerupdatePassword";//修改登录密码
    String UPDATEPHONE = "/bangjiale/api/updatePhone";//修改手机号
    String SENDCODE = "/bangjiale/api/getValidateCode";//获取验证码
    String GETIMAGE = "/bangjiale/api/getimages";//获取APP图片
    String GETPLATFORMPHONE = "/bangjiale/api/getplatformphone";//获取平台电话
    String VERSIONUPDATE = "/bangjiale/api/versionupdate";//版本更新
    String EDITUSERINFO = "/bangjiale/api/editmemberinfo";//修改用户信息
    String ADDPAYPASSWORD = "/bangjiale/api/engineeraddpaypassword";//添加支付密码
    String EDITPAYPASSWORD = "/bangjiale/api/engineerupdatepaypassword";//修改支付密码
    String DEMANDORDERDEL = "/bangjiale/api/engineerorderdemanddelete";//删除需求单
    String DEMANDORDEROK = "/bangjiale/api/engineerorderdemandconfirm";//完成需求单

    /**
     * Check-in endpoint, kept apart from QIANDAOLIST, which reads the month's check-in records
     * instead of adding one.
     */
    String ADDCOLOCK = "/bangjiale/api/addclock";//签到
    /**
     * Single-image upload; UPLOADMANYFILE further down is the multi-image counterpart.
     */
    String UPLOADFILE = "/bangjiale/api/uploadoneFile";//单张图片上传

    String LOGOUT = "/bangjiale/api/outlogin";//退出登录

    String ADDCOMMENT = "/bangjiale/api/memberorderevaluate";//评价

    String UPLOADMANYFILE = "/bangjiale/api/uploadmanyFile";//多张图片上传
    String REFUND="/bangjiale/api/memberorderback";//退款

}
