/*
 * Shows one article fetched by its id. onCreate asks ArticlePresent for the detail, and the reply
 * comes back over EventBus rather than through the AndroidView callbacks, which are left empty.
 * receiveEventBus passes a successful "getArticleDetail" result to setView, which fills the title
 * bar, the header texts, the HTML body in the WebView and the attachment list. The share icon in
 * the title bar opens a dialog that builds a WeChat web-page message with a thumbnail. The
 * activity stays registered on the bus from onCreate until onDestroy.
 */
package com.open.party.cloud.view.home.article

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import cn.melvono.x.inters.AndroidView
import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppTitleBaseActivity
import cn.melvono.x.plugins.webView.WebViewForFilePreviewActivity
import cn.welnevan.hussars.three.glide.ImageViewGlide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jiangyy.easydialog.SingleChoiceDialog
import com.open.party.cloud.R
import com.open.party.cloud.ServerConfig
import com.open.party.cloud.model.ArticleEntity
import com.open.party.cloud.model.FileEntity
import com.open.party.cloud.model.data.LocalCache
import com.open.party.cloud.view.comm.view.ArticleFileListView
import com.open.party.cloud.view.login.LoginActivity
import com.open.party.cloud.viewModel.ArticlePresent
import com.welnevan.android.utils.XUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import java.util.ArrayList
import kotlinx.android.synthetic.main.article_details.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ArticleDetailsActivity : AppTitleBaseActivity(), AndroidView<ResultInfo<AppPageData<ArticleEntity>>> {

    override fun getLayoutResId(): Int {
        return R.layout.article_details
    }

    /**
     * Created in onCreate before the detail request, and the !! on it below relies on that order.
     */
    private var viewModel: ArticlePresent? = null

    /**
     * Article id taken from the launching intent's "id" extra; the !! in onCreate throws if that
     * extra is absent.
     */
    var id: String = ""

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so the bus no longer delivers events to this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Renders data.content as an HTML string rather than loading a URL, and reports loading
     * progress through the progress overlay.
     */
    private fun initWebView(data: ArticleEntity, webView: WebView) {
        val webSettings: WebSettings = webView.settings
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(false)
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webSettings.loadsImagesAutomatically = true // 设置自动加载图片

        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        // This overrides the SINGLE_COLUMN set above, so NORMAL is the layout algorithm in effect.
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL

        webView.loadDataWithBaseURL(null, data.content, "text/html", "UTF-8", null)

        //加载进度条
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // While loading, the overlay shows the percentage, for example 42 becomes "42 %";
                // at 100 the overlay is hidden.
                if (newProgress < 100) {
                    progressView.visibility = View.VISIBLE
                    progressTv.text = newProgress.toString() + " %"
                } else {
                    progressView.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ArticlePresent(this)
        // Registered before the request on the next lines, so a reply posted for it finds this
        // subscriber.
        EventBus.getDefault().register(this)

        id = intent.getStringExtra("id")!!
        viewModel!!.getArticleDetail(id)
    }

    /**
     * Runs on the main thread, so setView can touch views directly. Because generic types are
     * erased, any ResultInfo posted on the bus reaches here; only the "getArticleDetail" event
     * type with a SUCCESS code changes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEventBus(resultInfo: ResultInfo<ArticleEntity>) {
        when (resultInfo.eventType) {

            "getArticleDetail" -> {
                when (resultInfo.code) {
                    ResultInfo.SUCCESS -> {
                        setView(resultInfo.data)
                    }
                    ResultInfo.TOKEN_OVERDUE -> {

                    }
                }
            }
        }
    }

    /**
     * A null entity leaves the screen as it is.
     */
    private fun setView(data: ArticleEntity?) {
        if (data == null) {
            return
        }

        // The title comes from the article's childrenType description, and the right icon starts
        // sharing.
        setViewTitle(XUtils.string().getNotNullValue(data.childrenType.desc), R.drawable.share_icon_black, object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // 分享到微信功能
                if (!LocalCache.getAutoLogin()){
                    XUtils.intent().openActivity(this@ArticleDetailsActivity, LoginActivity::class.java).start()
                    return
                }

                shareToWx(data)
            }
        })
        titleBarView.setCenterTxtColor(R.color.page_title)

        themeTv.text = XUtils.string().getNotNullValue(data.theme)

        pubDepTv.text = XUtils.string().getNotNullValue(data.ptSource).toString()
        releaseTimeTv.text = XUtils.date().getFriendlyDate(data.releaseTime)
        reporterTv.text = "作者：" + XUtils.string().getNotNullValue(data.reporter, "匿名")

        initWebView(data, webView)

        // Attachments come from showList.
        showFile(data.showList)
    }

    private fun showFile(fileList: ArrayList<FileEntity>?) {
        // A null or empty list hides the whole attachment block.
        if (fileList != null && fileList.size > 0) {
            fileView.visibility = View.VISIBLE
            fileListView.setData(fileList, object : ArticleFileListView.OnItemClickListener {
                override fun onItemClick(entity: FileEntity) {
                    // 加载文件预览地址
                    WebViewForFilePreviewActivity.start(
                            this@ArticleDetailsActivity,
                            entity.fileName,
                            ServerConfig.getFilePreviewUrl(entity.filePath)
                    )
                }
            })
        } else {
            fileView.visibility = View.GONE
        }
    }

    private fun shareToWx(article: ArticleEntity) {

        // The launcher icon is the default thumbnail, and it is replaced only if Glide delivers
        // the article image.
        var shareBitmap =
                BitmapFactory.decodeResource(resources, R.drawable.ic_launcher_wx)

        // The Glide load is asynchronous and the dialog is shown at once. The click handler reads
        // shareBitmap only when an item is picked, so the article image is used only if it has
        // arrived by then.
        if (XUtils.string().isNotEmpty(article.imgUrl)) {
            ImageViewGlide.showForBitmap(this.applicationContext, article.imgUrl, object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                    shareBitmap = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
        }
        SingleChoiceDialog.Builder(this)
            .setTitle("信息分享")
            .addList(
                arrayOf("分享到朋友圈", "分享给微信好友"))
            .setOnItemClickListener(object : SingleChoiceDialog.OnItemClickListener {
                override fun onItemClick(item: String?, position: Int) {


                    // The friends label selects WXSceneSession. Any other item, which here means
                    // the first, selects WXSceneTimeline.
                    shareWebPage(
                        XUtils.string().getNotNullValue(article.theme),
                        XUtils.string().getNotNullValue(article.childrenType.desc),
                        ServerConfig.getArticleInfoUrl(article.id),
                        if (item == "分享给微信好友") SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline,
                        shareBitmap!!
                    )
                }
            })
            .show()
    }

    /**
     * Wraps the URL in a WXWebpageObject message with a title, description and JPEG thumbnail,
     * then sends it to the chosen scene.
     */
    private fun shareWebPage(
        title: String,
        desc: String,
        url: String,
        scene: Int,
        thumbBmp: Bitmap
    ) {
        val iwxapi: IWXAPI =
            WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = desc
        msg.thumbData = units(thumbBmp)
        val req = SendMessageToWX.Req()
        // The transaction tag lets a later response be matched to this request.
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = scene
        iwxapi.sendReq(req)
    }

    /**
     * Encodes the bitmap as JPEG at quality 30 without scaling it, so the byte count still depends
     * on the bitmap's dimensions.
     */
    private fun units(thumbBmp: Bitmap): ByteArray {
        val output = ByteArrayOutputStream()
        thumbBmp.compress(Bitmap.CompressFormat.JPEG, 30, output)
        return output.toByteArray()
    }

    private fun buildTransaction(type: String?): String {
        // For example, type "webpage" at 12345 ms gives "webpage12345", and a null type gives just
        // "12345".
        return type?.plus(System.currentTimeMillis()) ?: System.currentTimeMillis().toString()
    }

    /**
     * The AndroidView callbacks do nothing here, because the detail arrives through
     * receiveEventBus.
     */
    override fun loadingShow() {
    }

    override fun loadingDismiss() {
    }

    override fun showTip(msg: String?) {
    }

    override fun complete(data: ResultInfo<AppPageData<ArticleEntity>>?) {
    }
}
