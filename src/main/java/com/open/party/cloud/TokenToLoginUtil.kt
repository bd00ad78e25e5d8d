/*
 * Opens the login screen when a response code is ResultInfo.TOKEN_OVERDUE, 40013 or 40001. Both
 * functions run the same steps. Unless the top activity is already LoginActivity, they clear the
 * local login on the disk executor, wait one second, and then open LoginActivity on the main
 * thread from whichever activity is on top at that moment.
 */
package com.open.party.cloud

import cn.melvono.x.model.data.ResultInfo
import com.open.party.cloud.model.data.LocalCache
import com.open.party.cloud.view.login.LoginActivity
import com.welnevan.android.utils.XUtils

/**
 * 跳转登录
 * **/
object TokenToLoginUtil {

    fun isIntentInterceptor(code: Int) {

        // No redirect happens while LoginActivity is on top; getTopActivity needs a non-empty
        // ActivityCollector whose last activity is still alive.
        if ((code == ResultInfo.TOKEN_OVERDUE || code == 40013 || code == 40001) && (ActivityCollector.getTopActivity()
                .javaClass.name != "com.open.party.cloud.view.login.LoginActivity")
        ) {
            AppExecutors().diskIO().execute {
                LocalCache.logout()
                                // The one-second wait blocks the disk thread, not the main thread,
                                // and the top activity is looked up again only after it.
                                Thread.sleep(1000)
                                AppExecutors().mainThread().execute {
                                    XUtils.intent().openActivity(
                                        ActivityCollector.getTopActivity(),
                                        LoginActivity::class.java
                                    ).start()
                                }

            }
        }
    }

    fun isIntentToLogin(code: Int) {

        if ((code == ResultInfo.TOKEN_OVERDUE || code == 40013 || code == 40001) && (ActivityCollector.getTopActivity()
                .javaClass.name != "com.open.party.cloud.view.login.LoginActivity")
        ) {
            //intent 到登录页面
                        AppExecutors().diskIO().execute {
                            LocalCache.logout()
                            Thread.sleep(1000)
                            AppExecutors().mainThread().execute {
                                XUtils.intent().openActivity(
                                    ActivityCollector.getTopActivity(),
                                    LoginActivity::class.java
                                ).start()
                            }

                        }
        }
    }
}
