/*
 * Robolectric UI tests drive the reporting flow of the main activity from the entry item, through
 * the area list, the notice, the choice of report kind and style, and on to the form, then read
 * the report code from the submission dialog. The helpers chain together: areaList feeds
 * reportForm and lookUp, and reportCode must follow a submit because it waits for the dialog. Each
 * test builds its own main activity.
 */
package com.open.party.cloud.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.open.party.cloud.MainActivity;
import com.open.party.cloud.R;
import com.open.party.cloud.Screens;
import com.open.party.cloud.view.GanBuMainFragment;
import com.open.party.cloud.view.OrgMainFragment;
import com.open.party.cloud.view.home.juBao.JuBao12380MainAreaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class JuBaoTest {

    /** The 12380 area list, opened by its item on the main page's cadres tab. */
    private static Activity areaList() {
        // Both entry points call this before building the main activity, so keep that order.
        Screens.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The item is clicked on every GanBuMainFragment found, and the class check below catches
        // any other screen being opened.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof GanBuMainFragment) {
                tab.requireView().findViewById(R.id.item01_rootView).performClick();
            }
        }
        Activity areas = Steps.next(main);
        assertEquals(JuBao12380MainAreaActivity.class, areas.getClass());
        return areas;
    }

    /** From the area list through the notice and the kind of report to its form. */
    private static Activity reportForm(Activity areas, String area, String target, String style) {
        Steps.tap(areas, area);
        Activity notice = Steps.next(areas);
        // Tapping before the read box is checked must only raise the terms toast, which proves the
        // notice blocks the flow until agreement; the box is then checked and the tap repeated.
        assertEquals("请先同意上述条款", Steps.toastAfter(() -> Steps.tap(notice, target)));
        notice.<RadioButton>findViewById(R.id.isReadRb).performClick();
        Steps.tap(notice, target);
        Activity kind = Steps.next(notice);
        assertTrue(Steps.shows(kind, target));
        Steps.tap(kind, style);
        return Steps.next(kind);
    }

    /** The code the "submitted" dialog tells; its button closes the form. */
    private static String reportCode(Activity form) {
        // The dialog may show up after the submit returns, so this waits until one exists before
        // reading it.
        assertTrue(Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The code is captured as the word characters after the label, so a message ending in
        // "举报编码：JB202511200001" yields "JB202511200001"; find must succeed before group(1) is
        // read.
        Matcher code = Pattern.compile("举报编码：(\\w+)").matcher(shadowOf(dialog).getMessage());
        assertTrue(code.find());
        // The positive button closes the form, and the next line checks that.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(form.isFinishing());
        return code.group(1);
    }

    /**
     * Returns the search activity itself, so a caller can either move to the result screen or read
     * the toast that an empty or unknown code raises.
     */
    private static Activity lookUp(Activity areas, String code) {
        Steps.tap(areas, "反馈查询");
        Activity search = Steps.next(areas);
        Steps.type(search, R.id.juBaoBianHaoEt, code);
        Steps.tap(search, "查询");
        return search;
    }

    @Test
    public void anonymousReportOfAPersonIsFoundByItsCode() {
        Activity areas = areaList();
        Activity form = reportForm(areas, "钟山区", "举报个人", "匿名举报");
        // The unit field is checked first; once unit and content are filled, the next submit
        // complains about the reported person instead.
        assertEquals("请填写所在单位", Steps.toastAfter(() -> Steps.tap(form, "提交")));
        Steps.type(form, R.id.input05Et, "荷泉街道办事处");
        Steps.type(form, R.id.input09Et, "借调人员长期占用编制");
        assertEquals("请填写被举报人", Steps.toastAfter(() -> Steps.tap(form, "提交")));
        Steps.type(form, R.id.input02Et, "赵某");
        Steps.type(form, R.id.input04Et, "中共党员");
        Steps.type(form, R.id.input06Et, "科员");
        Steps.tap(form, "提交");
        String code = reportCode(form);

        // The code that the dialog showed is used to query, which proves the new report can be
        // found again.
        Activity result = Steps.next(lookUp(areas, code));
        assertTrue(Steps.shows(result, "借调人员长期占用编制"));
        assertTrue(Steps.shows(result, "钟山区"));
        assertTrue(Steps.shows(result, "正在处理中，敬请稍候"));
    }

    @Test
    public void namedReportOfAUnitGetsACode() {
        Activity form = reportForm(areaList(), "六枝特区", "举报单位", "实名举报");
        assertTrue(Steps.shows(form, "被举报人信息"));
        assertEquals("请填写所在单位", Steps.toastAfter(() -> Steps.tap(form, "提交")));
        Steps.type(form, R.id.input05Et, "某乡镇卫生院");
        Steps.type(form, R.id.input09Et, "违规发放津贴");
        Steps.type(form, R.id.infoInput02Et, "王晓东");
        Steps.type(form, R.id.infoInput07Et, "13800000003");
        Steps.tap(form, "提交");
        // The prefix matches that of the codes queried in the lookup test.
        assertTrue(reportCode(form).startsWith("JB"));
    }

    @Test
    public void lookUpNeedsAKnownCodeAndShowsTheReply() {
        Activity areas = areaList();
        // The same area list is reused for all three queries; an empty code and an unknown code
        // each give a different toast.
        assertEquals("请输入举报编码", Steps.toastAfter(() -> lookUp(areas, "")));
        assertEquals("没有查到该编号的举报", Steps.toastAfter(() -> lookUp(areas, "JB000000000000")));

        // This fixed code must already be known to the backing data for a result screen to open.
        Activity result = Steps.next(lookUp(areas, "JB202511200001"));
        assertTrue(Steps.shows(result, "被举报单位："));
        assertTrue(Steps.shows(result, "经核查，已对相关人员进行批评教育并责令整改。"));
    }

    @Test
    public void theOrganisationTabOpensTheNoticeWithNoRegionChosen() {
        Screens.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This entry skips the area list, so no region is set and submit stops at the empty-region
        // check.
        Screens.fragment(main.getSupportFragmentManager(), OrgMainFragment.class)
                .requireView().findViewById(R.id.juBaoXuZhiItem).performClick();
        Activity notice = Steps.next(main);
        notice.<RadioButton>findViewById(R.id.isReadRb).performClick();
        Steps.tap(notice, "举报个人");
        Activity kind = Steps.next(notice);
        Steps.tap(kind, "匿名举报");
        Activity form = Steps.next(kind);
        assertEquals("所在地区不能为空", Steps.toastAfter(() -> Steps.tap(form, "提交")));
    }
}
