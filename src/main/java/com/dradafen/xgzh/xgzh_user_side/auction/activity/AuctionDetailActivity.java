/*
 * Loads one auction lot by id through the presenter and fills the screen when the presenter calls
 * showDetail. showDetail refills the shared URL list, rebuilds the banner and the share popup,
 * picks labels and colors from the auction result code, and formats prices with thousands
 * separators. The previous and next buttons ask the presenter for a neighbouring lot by id, so the
 * same screen re-renders in place. The look button opens the sale-level screen. Page analytics
 * start in onResume and end in onPause under the same page name.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.xgzh.xgzh_user_side.AppConstants;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.H_hp_pigeonAuction_detail_Activity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.StatusBarUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.auction.contract.AuctionDetailContract;
import com.dradafen.xgzh.xgzh_user_side.auction.bean.AuctionDetailBean;
import com.dradafen.xgzh.xgzh_user_side.auction.presenter.AuctionDetailPresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.ListUtils;
import com.dradafen.xgzh.xgzh_user_side.base.utils.StringUtils;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.common.pop.SharePop;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.HolderCreator;
import com.to.aboomy.banner.OnPageItemClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 拍卖详情
 */
public class AuctionDetailActivity extends BaseNetActivity implements AuctionDetailContract.View2 {

    /**
     * Created and registered in initPresenter. requestDetail and the previous/next clicks call it,
     * so it must be set before onCreate's request.
     */
    private AuctionDetailPresenter presenter;

    /**
     * Holds only the id from the launching intent. Loading the previous or next lot does not
     * update it.
     */
    private String auctionId;

    @BindView(R.id.auction_detail_banner)
    Banner mAuctionDetailBanner;
    @BindView(R.id.auction_detail_banner_state_tv)
    TextView mAuctionDetailBannerStateTv;
    @BindView(R.id.auction_detail_banner_num_tv)
    TextView mAuctionDetailBannerNumTv;
    @BindView(R.id.auction_detail_banner_rl)
    RelativeLayout mAuctionDetailBannerRl;
    @BindView(R.id.auction_detail_name_tv)
    TextView mAuctionDetailNameTv;
    @BindView(R.id.auction_detail_unit_tv)
    TextView mAuctionDetailUnitTv;
    @BindView(R.id.auction_detail_price_state_tv)
    TextView mAuctionDetailPriceStateTv;
    @BindView(R.id.auction_detail_price_tv)
    TextView mAuctionDetailPriceTv;
    @BindView(R.id.auction_detail_num_tv)
    TextView mAuctionDetailNumTv;
    @BindView(R.id.auction_detail_color_tv)
    TextView mAuctionDetailColorTv;
    @BindView(R.id.auction_detail_eye_tv)
    TextView mAuctionDetailEyeTv;
    @BindView(R.id.auction_detail_explain_tv)
    TextView mAuctionDetailExplainTv;
    @BindView(R.id.auction_detail_previous_tv)
    TextView mAuctionDetailPreviousTv;
    @BindView(R.id.auction_detail_look_tv)
    TextView mAuctionDetailLookTv;
    @BindView(R.id.auction_detail_next_tv)
    TextView mAuctionDetailNextTv;
    @BindView(R.id.auction_detail_op_rl)
    RelativeLayout mAuctionDetailOpRl;
    @BindView(R.id.auction_detail_warn_tv)
    TextView mAuctionDetailWarnTv;
    @BindView(R.id.auction_detail_price_start_tv)
    TextView mAuctionDetailPriceStartTv;
    /**
     * One list instance shared by the banner pages, the "n/total" counter and the preview intent.
     * showDetail clears and refills it in place rather than replacing it.
     */
    private ArrayList<String> photoUrls = new ArrayList<>();
    /**
     * Null until the first showDetail; the click handlers check it before using neighbour or sale
     * ids.
     */
    private AuctionDetailBean detailBean;

    /**
     * Null until the first detail arrives, so a share tap before then does nothing.
     */
    SharePop sharePop;

    @Override
    protected void initPresenter() {
        presenter = new AuctionDetailPresenter();
        addPresenter(presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBar(mContext);
        // Runs after super.onCreate and after the status bar setup, using the id from the intent.
        requestDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd and onPause below using the same page name, so each visible
        // stretch is counted once.
        MobclickAgent.onPageStart("拍卖详情");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("拍卖详情");
        MobclickAgent.onPause(this);
    }

    private void requestDetail() {
        auctionId = getIntent().getStringExtra("auctionId");
        // The answer comes back asynchronously through showDetail.
        presenter.getAuctionDetail(auctionId);
    }

    /**
     * 轮播图
     */
    private void initBanner() {
        // Called again on every showDetail, so each lot reconfigures the banner over the refilled
        // photoUrls. No indicator is set because the counter text view shows the position instead.
        mAuctionDetailBanner.setIndicator(null)
                .setHolderCreator(new HolderCreator() {
                    @Override
                    public View createView(Context context, int position, Object data) {
                        // Each page is a fresh inflated layout whose image is loaded from the URL
                        // passed in as data.
                        View view = LayoutInflater.from(context).inflate(R.layout.banner_auction, null);
                        ImageView imageView = (ImageView) view.findViewById(R.id.banner_auction_iv);
                        ImageLoader.loadImage((String) data, 0, context, imageView);
                        return view;
                    }

                })
                .setAutoPlay(true)
                .setAutoTurningTime(3000)
                .setOuterPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // The counter is refreshed on every scroll callback, not only on
                        // selection. For example, position 2 with 5 URLs shows "3/5".
                        mAuctionDetailBannerNumTv.setText((position+1) + "/" + photoUrls.size());
                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                })
                .setOnPageClickListener(new OnPageItemClickListener() {
                    @Override
                    public void onPageItemClick(View view, int position) {
                        // 跳转到预览页，预览当前图片
                        Intent intent = new Intent(mContext, AuctionAlbumPreviewActivity.class);
                        // Passes the full list and the tapped index, so the preview opens on the
                        // same image and titles it "index+1/total".
                        intent.putStringArrayListExtra("PhotoListBean", photoUrls);
                        intent.putExtra("position", position);//当前点击图片位置
                        startActivity(intent);
                    }
                })
                .setPages(photoUrls);

    }

    private void setupShare() {
        sharePop = new SharePop(this);

        // Needs detailBean's id, which is why setupShare runs only after showDetail assigns
        // detailBean.
        String webJumpUrl = AppConstants.WEB_BASE_URL + "appShare/#/albumInfo?id=" + detailBean.getId();
        String title = "信鸽拍卖会分享";
        String content = "纵横拍鸽";
        sharePop.setShareContent(webJumpUrl, R.drawable.web_share_logo_blue, title, content);
    }


    @Override
    public void showDetail(AuctionDetailBean bean) {
        // Assigned first, because setupShare and the rest of this method read detailBean.
        this.detailBean = bean;


        photoUrls.clear();
        photoUrls.addAll(bean.getAtlas());
        initBanner();
        setupShare();

        // Sets the counter right away, since the scroll callback may not fire before the user
        // swipes; an empty atlas shows "0/0".
        if (ListUtils.isNotEmpty(photoUrls)) {
            mAuctionDetailBannerNumTv.setText("1/" + photoUrls.size());
        } else {
            mAuctionDetailBannerNumTv.setText("0/0");
        }

        // Defaults used when the result code matches no case: the not-started label with the
        // starting price.
        String auctionStateName = "未开拍";
        String numStateName = "起拍价";
        String num = detailBean.getStartingPrice();
        // Hidden by default and shown only for result "2". This matters because re-rendering
        // another lot reuses the same views.
        mAuctionDetailPriceStartTv.setVisibility(View.GONE);
        // Only result "1" gets the time icon and green colors. Every other value, including "2",
        // "3" and "4", gets the ok icon and gray.
        if ("1".equals(bean.getAuctionResult())) {
            setCompoundIcon(mAuctionDetailBannerStateTv, R.drawable.icon_auction_time);
            mAuctionDetailBannerRl.setBackgroundColor(getResources().getColor(R.color.green_CC6DD400));
            mAuctionDetailPriceStateTv.setTextColor(getResources().getColor(R.color.green_6DD400));
            mAuctionDetailPriceTv.setTextColor(getResources().getColor(R.color.green_6DD400));
        } else {
            setCompoundIcon(mAuctionDetailBannerStateTv, R.drawable.icon_auction_ok);
            mAuctionDetailBannerRl.setBackgroundColor(getResources().getColor(R.color.gray_CC8F97A5));
            mAuctionDetailPriceStateTv.setTextColor(getResources().getColor(R.color.gray_8F97A5));
            mAuctionDetailPriceTv.setTextColor(getResources().getColor(R.color.gray_8F97A5));
        }
        switch (bean.getAuctionResult()) {
            case "1":
                auctionStateName = "未开拍";
                // 起拍价，未开拍
                numStateName = "起拍价";
                break;
            case "2":
                auctionStateName = "已成交";
                // 落槌价，已成交
                numStateName = "落槌价";
                // For a sold lot the main price becomes the final price, and the starting price
                // moves to the secondary line.
                num = detailBean.getFinalPrice();

                mAuctionDetailPriceStartTv.setVisibility(View.VISIBLE);
                // The starting price gets the same thousands formatting as the main price.
                mAuctionDetailPriceStartTv.setText("起拍价：¥" + formatPrice(detailBean.getStartingPrice()));
                break;
            case "3":
                auctionStateName = "已流拍";
                // 已流拍
                numStateName = "起拍价";
                break;
            case "4":
                auctionStateName = "已撤拍";
                // 已撤拍
                numStateName = "起拍价";
                break;
            default:
                break;
        }

        mAuctionDetailBannerStateTv.setText(auctionStateName);
        // Rank and foot number are joined into one heading, for example rank 3 and "A12" give
        // "第3名-A12".
        mAuctionDetailNameTv.setText("第" + detailBean.getRank() + "名-" + detailBean.getFootNo());
        mAuctionDetailPriceStateTv.setText(numStateName);
        mAuctionDetailPriceTv.setText(formatPrice(num));

        mAuctionDetailNumTv.setText(detailBean.getPatPigeonNumber());
        mAuctionDetailColorTv.setText(detailBean.getFeather());
        mAuctionDetailEyeTv.setText(detailBean.getEye());
        if (!StringUtils.isEmpty(detailBean.getExplain())) {
            // Each full-width semicolon becomes a line break, so "a；b" shows on two lines.
            mAuctionDetailExplainTv.setText(detailBean.getExplain().replace("；", "\n"));
        } else {
            // Cleared explicitly so text from a previously shown lot does not remain.
            mAuctionDetailExplainTv.setText("");
        }

        // A button is enabled only when the neighbouring id is non-empty. A disabled view does not
        // deliver taps, so a tap cannot request an empty id.
        mAuctionDetailPreviousTv.setEnabled(StringUtils.isNotEmpty(detailBean.getLastId()));
        mAuctionDetailNextTv.setEnabled(StringUtils.isNotEmpty(detailBean.getNextId()));
    }

    /**
     * Puts the drawable on the left of the text, sized to its minimum width and height.
     */
    private void setCompoundIcon(TextView view, int resid) {
        Drawable downDrawable = getResources().getDrawable(resid);
        //必须要设置图片大小，否则不显示
        downDrawable.setBounds(0, 0, downDrawable.getMinimumWidth(), downDrawable.getMinimumHeight());
        view.setCompoundDrawables(downDrawable, null, null, null);
    }

    /**
     * 功能: 价格格式控制
     *
     * @return 加千分位后的价格
     */
    public String formatPrice(String price) {
        // Null or empty input gives an empty string, so a missing price shows nothing.
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        if (price.contains(".")) {
            // Only the integer part gets separators. The fraction is appended unchanged after the
            // recursion on the integer digits, which contain no dot and so take the else branch.
            String[] spPrice = price.split("\\.");
            String hightlPrice = spPrice[0];
            String lowPrice = spPrice[1];
            if (hightlPrice.length() <= 3) {
                return hightlPrice + "." + lowPrice;
            } else {
                // Peels off the last three digits and recurses on the rest. For example,
                // "1234567.89" becomes formatPrice("1234") + ",567.89", then "1" + ",234", giving
                // "1,234,567.89".
                return formatPrice(hightlPrice.substring(0, hightlPrice.length() - 3)) + "," + hightlPrice.substring(hightlPrice.length() - 3)
                        + "." + lowPrice;
            }
        } else {
            if (price.length() <= 3) {
                return price;
            } else {
                // The same peeling without a fraction: "12345" becomes "12" + ",345", giving
                // "12,345".
                return formatPrice(price.substring(0, price.length() - 3)) + "," + price.substring(price.length() - 3);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auction_detail;
    }

    @OnClick({R.id.auction_detail_share_iv, R.id.auction_detail_back_iv, R.id.auction_detail_previous_tv, R.id.auction_detail_look_tv, R.id.auction_detail_next_tv})
    public void onViewClicked(View view) {
        // One handler serves all five clickable views and dispatches on the id of the view that
        // was tapped.
        switch (view.getId()) {
            case R.id.auction_detail_share_iv:
                if (sharePop != null) {
                    sharePop.showPop();
                }

                break;
            case R.id.auction_detail_back_iv:
                finish();
                break;
            case R.id.auction_detail_previous_tv:
                if (detailBean != null) {
                    // Reloads the screen in place with the previous lot; showDetail then replaces
                    // every field, the banner and the share popup.
                    presenter.getAuctionDetail(detailBean.getLastId());
                }
                break;
            case R.id.auction_detail_look_tv:
                if (detailBean != null) {
                    Intent intent = new Intent(mContext, H_hp_pigeonAuction_detail_Activity.class);
                    // Sends the sale id under the "auctionId" key that the sale-level screen
                    // reads.
                    intent.putExtra("auctionId", detailBean.getAuctionSaleId());
                    startActivity(intent);
                }
                break;
            case R.id.auction_detail_next_tv:
                if (detailBean != null) {
                    // Like previous, but loads the next lot's id.
                    presenter.getAuctionDetail(detailBean.getNextId());
                }
                break;
        }
    }
}
