/*
 * Checks paging through the article view model and the load-more behaviour of list screens. The
 * first test registers itself on EventBus, asks for page 2 of a filtered list with five per page,
 * and inspects the reply the bus delivers. The other two tests open a tab and a screen that hold a
 * LoadingRecyclerView. They make one load-more fail by pointing the server property at an address
 * that does not answer, then point it back and expect the same page to arrive on the next try.
 */
package com.open.party.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.melvono.x.model.data.AppPageData;
import cn.melvono.x.model.data.PageReq;
import cn.melvono.x.model.data.ResultInfo;

import com.open.party.cloud.account.Account;
import com.open.party.cloud.model.ArticleEntity;
import com.open.party.cloud.model.ArticleVo;
import com.open.party.cloud.model.DictionaryBean;
import com.open.party.cloud.view.MsgMainFragment;
import com.open.party.cloud.view.examine.ExamineClassMemberListActivity;
import com.open.party.cloud.viewModel.ArticleViewModel;
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PagedListTest {
    /**
     * Set by onResult on the main looper and polled by waitFor; it stays null until the article
     * list reply comes.
     */
    private ResultInfo<AppPageData<ArticleEntity>> reply;

    @Subscribe
    public void onResult(ResultInfo<AppPageData<ArticleEntity>> result) {
        // Other ResultInfo replies also reach this subscriber, so only the one carrying the
        // article list's event type is kept.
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

        EventBus.getDefault().register(this);
        new ArticleViewModel().getArticleListData(req);
        assertTrue(Screens.waitFor(() -> reply != null));
        // Unregistering after the wait stops this instance from receiving events later, since the
        // default bus outlives the test.
        EventBus.getDefault().unregister(this);

        assertEquals(ResultInfo.SUCCESS, (int) reply.getCode());
        AppPageData<ArticleEntity> page = reply.getData();
        assertEquals(2, page.getCurrent());
        // With 12 records and 5 per page, page 2 holds records 6 to 10, so it must be a full page
        // of 5.
        assertEquals(12, page.getTotal());
        assertEquals(5, page.getRecords().size());
        for (ArticleEntity article : page.getRecords()) {
            assertEquals("HOME_SZYW", article.getChildrenType().getCode());
        }
    }

    @Test
    public void aLoadMoreThatFailedAsksForTheSamePageAgainInATab() {
        StubServer server = Screens.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 6 of the tab indicator opens the tab whose fragment is MsgMainFragment, which is
        // then looked up in the fragment manager.
        main.<ViewGroup>findViewById(R.id.alphaIndicator).getChildAt(6).performClick();
        View messages = Screens.fragment(main.getSupportFragmentManager(), MsgMainFragment.class).requireView();
        // The first page must show more than 10 items; the page that is retried must then add
        // exactly 9 here, and 2 in the member screen.
        failOnceThenLoadMore(server, messages, 10, 9);
    }

    @Test
    public void aLoadMoreThatFailedAsksForTheSamePageAgainInAScreen() {
        Account.logIn("13800000001", "123456");
        Activity members = Robolectric.buildActivity(ExamineClassMemberListActivity.class,
                new Intent().putExtra("classId", "c-1")).setup().get();
        failOnceThenLoadMore(Screens.server(), members.getWindow().getDecorView(), 10, 2);
    }

    /** The second page's load-more fails while the server is away; the next one brings that page. */
    private static void failOnceThenLoadMore(StubServer server, View screen, int firstPage, int secondPage) {
        LoadingRecyclerView list = screen.findViewById(R.id.loadingRecyclerView);
        // Waiting for the first page makes the count read next the baseline that the retried page
        // is added to.
        assertTrue(Screens.waitFor(() -> list.getAdapter().getItemCount() > firstPage));
        int shown = list.getAdapter().getItemCount();

        // While the property points here, the load-more request fails, which the test detects as
        // the loading tip becoming visible.
        System.setProperty("party.server", "http://127.0.0.1:9");
        scrollToTheEnd(list);
        assertTrue(Screens.waitFor(() -> screen.findViewById(R.id.loadingTipView).getVisibility() == View.VISIBLE));
        System.setProperty("party.server", server.url());
        scrollToTheEnd(list);
        // Comparing for equality rather than greater-than also proves the retried page was added
        // once, not twice.
        assertTrue(Screens.waitFor(() -> list.getAdapter().getItemCount() == shown + secondPage));
    }

    /** A finger scrolls the list to its end, where it asks for the next page. */
    private static void scrollToTheEnd(LoadingRecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Scrolling alone does not load anything: the 100 ms wait lets the looper lay out the
        // scroll, and then the idle state is reported by hand so the list checks whether it sits
        // at its end.
        Screens.waitFor(() -> false, 100);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }
}
