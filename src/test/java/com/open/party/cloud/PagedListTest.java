package com.open.party.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.melvono.x.model.data.AppPageData;
import cn.melvono.x.model.data.PageReq;
import cn.melvono.x.model.data.ResultInfo;

import com.open.party.cloud.model.ArticleEntity;
import com.open.party.cloud.model.ArticleVo;
import com.open.party.cloud.model.DictionaryBean;
import com.open.party.cloud.viewModel.ArticleViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagedListTest {
    /**
     * Set by onResult on the main looper and polled by the test.
     */
    private ResultInfo<AppPageData<ArticleEntity>> reply;

    @Subscribe
    public void onResult(ResultInfo<AppPageData<ArticleEntity>> result) {
        // Every ResultInfo posted on EventBus reaches this subscriber, so only replies of this
        // event type are kept.
        if ("getArticleListData".equals(result.getEventType())) {
            reply = result;
        }
    }

    @Test
    public void secondPageOfAFilteredListComesThroughTheViewModel() {
        Screens.server();
        ArticleVo query = new ArticleVo();
        query.setChildrenType(new DictionaryBean("HOME_SZYW"));
        PageReq<ArticleVo> req = new PageReq<>();
        req.setPageNo(2);
        req.setPageSize(5);
        req.setData(query);

        // Registered before the request so the reply can't be missed, and unregistered after so it
        // reaches no later test.
        EventBus.getDefault().register(this);
        new ArticleViewModel().getArticleListData(req);
        assertTrue(Screens.waitFor(() -> reply != null));
        EventBus.getDefault().unregister(this);

        assertEquals(ResultInfo.SUCCESS, (int) reply.getCode());
        AppPageData<ArticleEntity> page = reply.getData();
        // Page 2 of 12 records with size 5 holds records 6 to 10, so it has a full 5.
        assertEquals(2, page.getCurrent());
        assertEquals(12, page.getTotal());
        assertEquals(5, page.getRecords().size());
        // The type filter must hold on every record of the page, not only on the first.
        for (ArticleEntity article : page.getRecords()) {
            assertEquals("HOME_SZYW", article.getChildrenType().getCode());
        }
    }
}
