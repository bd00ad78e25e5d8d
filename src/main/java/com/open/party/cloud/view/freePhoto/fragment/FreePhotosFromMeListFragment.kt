/*
 * List fragment that requests pages with search flag "1", shows only result events whose eventType
 * is "1", and opens FreePhotosDetailActivity with the item id and fromWhere 1.
 */
package com.open.party.cloud.view.freePhoto.fragment

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.ResultInfo

import com.open.party.cloud.model.FreePhotosBean
import com.open.party.cloud.view.freePhoto.FreePhotosDetailActivity
import com.welnevan.android.utils.XUtils

/**
 * 我的
 */
class FreePhotosFromMeListFragment : FreePhotosBaseFragment() {
    override fun getSearchFlag(): String {
        return "1"
    }

    override fun showData(result: ResultInfo<AppPageData<FreePhotosBean>>) {
        // Other list fragments receive the same event type, so events meant for them are dropped
        // here; this value must match getSearchFlag.
        if ("1" != result.eventType) {
            return
        }
        updateAdapter(result)
    }

    override fun onClick(position: Int, itemData: FreePhotosBean, flag: String) {
        XUtils.intent().openActivity(activity, FreePhotosDetailActivity::class.java)
                .putStringExtra("id", itemData.id)
                .putIntExtra("fromWhere", 1)
                .start()
    }


}
