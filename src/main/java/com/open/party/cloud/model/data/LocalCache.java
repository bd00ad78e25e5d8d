/*
 * Persists the logged-in user's session and some home-page data in the XUtils cache under fixed
 * string keys, writing objects as fastjson strings and parsing them back on read. setLoginUser
 * spreads one UserEntity over the user, id, token, account and role keys. logout clears only the
 * token, auto-login flag, user and id, leaving the account, the role and the "userFlag" password
 * entry. Every getter reads with a default and catches any exception, printing it and returning an
 * empty string, false, an empty list or null instead, so callers must expect those values.
 */
package com.open.party.cloud.model.data;

import cn.melvono.x.model.AppVersionEntity;
import cn.melvono.x.model.data.AppPageData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.open.party.cloud.model.ArticleEntity;
import com.open.party.cloud.model.UserEntity;
import com.welnevan.android.utils.XUtils;

import java.util.ArrayList;
import java.util.List;

public class LocalCache {

    public static void setLoginUser(UserEntity userEntity) {
        // 返回的账户信息缓冲
        XUtils.cache().set("loginUser", JSON.toJSONString(userEntity));
        // getLoginUserId reads this back with a String cast, so an id stored as another type lands
        // in its catch and comes back as an empty string.
        XUtils.cache().set("loginUserId", userEntity.getId());

        setToken(userEntity.getToken());

        setLoginAccount(userEntity.getAccount());// 更新登录账号

        // Written last: if the account type is null, the exception is thrown after the user, id,
        // token and account are already stored.
        setLoginRole(userEntity.getAccountType().getCode());// 角色code
    }

    public static void setLoginRole(String code) {
        XUtils.cache().set("roleCode", XUtils.string().getNotNullValue(code));
    }

    public static String getLoginRole() {
        try {
            return (String) XUtils.cache().get("roleCode", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void setToken(String token) {
        XUtils.cache().set("token", token);
    }

    /**
     * 获取账户信息
     */
    public static UserEntity getLoginUser() {
        try {
            return JSON.parseObject((String) XUtils.cache().get("loginUser", ""), UserEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取账户ID
     */
    public static String getLoginUserId() {

        try {
            return (String) XUtils.cache().get("loginUserId", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getToken() {
        try {
            return (String) XUtils.cache().get("token", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getSession() {
        try {
            return (String) XUtils.cache().get("session", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void logout() {

        setToken("");
        setAutoLogin(false);

        XUtils.cache().remove("loginUser");
        // The id is blanked rather than removed; getLoginUserId returns an empty string in both
        // cases.
        XUtils.cache().set("loginUserId", "");
    }

    public static void setAutoLogin(boolean isLogin) {
        int i = 0;
        if (isLogin) {
            i = 1;
        }
        // Stored as 1 or 0; getAutoLogin treats only 1 as true, and treats a missing key or an
        // unreadable value as false.
        XUtils.cache().set("isAutoLogin", i);
    }

    public static boolean getAutoLogin() {
        try {
            // The cached Integer is unboxed; a value of another type throws and ends in false.
            int isLogin =(int) XUtils.cache().get("isAutoLogin", 0);
            if(isLogin==1){
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void setLoginAccount(String loginAccount) {
        XUtils.cache().set("loginAccount", loginAccount);
    }

    public static String getLoginAccount() {
        try {
            return (String) XUtils.cache().get("loginAccount", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 缓存app版本信息
     */
    public static void setAppVersion(AppVersionEntity appVersionEntity) {
        XUtils.cache().set("appVersion", JSON.toJSONString(appVersionEntity));
    }

    /**
     * 从缓存中获取app版本信息
     */
    public static AppVersionEntity getAppVersion() {
        try {
            return JSON.parseObject((String) XUtils.cache().get("appVersion", ""), AppVersionEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void setPwd(String pwd) {
        // Kept under the "userFlag" key, which getPwd reads and logout leaves in place.
        XUtils.cache().set("userFlag", pwd);
    }

    public static String getPwd() {
        try {
            return (String) XUtils.cache().get("userFlag", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 缓存首页banner数据
     */
    public static void setBannerData(List<ArticleEntity> list) {
        XUtils.cache().set("homeBannerData", JSON.toJSONString(list));
    }

    public static List<ArticleEntity> getBannerData() {
        try {
            return JSON.parseArray((String) XUtils.cache().get("homeBannerData", ""), ArticleEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A read or parse failure yields a new empty list rather than null.
        return new ArrayList<ArticleEntity>();
    }

    /**
     * 缓存首页分页数据
     */
    public static void setContentData(AppPageData<ArticleEntity> entity) {
        XUtils.cache().set("ContentData", JSON.toJSONString(entity));
    }

    public static AppPageData<ArticleEntity> getContentData() {
        try {
            // The anonymous TypeReference keeps the generic argument, so fastjson builds the
            // page's items as ArticleEntity instead of untyped JSON objects.
            return JSON.parseObject((String) XUtils.cache().get("ContentData", ""), new TypeReference<AppPageData<ArticleEntity>>() {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
