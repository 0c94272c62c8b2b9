/*
 * Holds the server base address and the request paths for the login module's calls. Callers pass
 * LOGIN_API as the base and one of the path constants as the endpoint.
 */
package com.calnevan.lxkj.login;

public interface Constants {
    /**
     * The agreement screen also joins this base directly with its agreement page path to build a
     * web address.
     */
    String LOGIN_API = "https://m.housekeeping.example/bangjiale/";
    String REGISTER = "/bangjiale/api/userRegister";//注册
    String LOGIN = "/bangjiale/api/userLogin";//登录
    String SENDCODE ="/bangjiale/api/getValidateCode";//发送验证码
    String RETRIEVE = "/bangjiale/api/forgetPwd";//找回密码
    String PAYPWD ="/bangjiale/api/addpaypassword";//支付密码
    String BINDPHONE ="/bangjiale/api/bindingphone";//绑定未绑定的手机号
    String BINDPHONENUMBER ="/bangjiale/api/bindPhone";//绑定手机号码
    String USERINFO ="/bangjiale/api/memberinfo";//用户信息
    String SINGNINWITH = "/bangjiale/api/threeLogin";//第三方登录
}
