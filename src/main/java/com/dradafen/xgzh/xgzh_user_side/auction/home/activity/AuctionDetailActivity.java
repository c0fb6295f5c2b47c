/*
 * Shows the details of one auction lot. The lot id arrives in the launching Intent, the presenter
 * fetches the lot, and showDetail fills in the photo carousel, state colours and labels, prices
 * and pigeon attributes. The Previous and Next buttons reuse the same presenter call with
 * neighbouring ids from the last loaded bean, so each result overwrites the shared detailBean and
 * photoUrls and rebuilds the banner and share popup. The presenter has to be set in initViews
 * before onCreate calls loadDetail, and sharing only works once a detail has arrived. Umeng
 * analytics pages open on resume and close on pause, and share results are passed on from
 * onActivityResult.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarVariable;
import com.dradafen.xgzh.xgzh_user_side.auction.home.bean.AuctionDetailBean;
import com.dradafen.xgzh.xgzh_user_side.auction.home.contract.AuctionContract;
import com.dradafen.xgzh.xgzh_user_side.auction.home.presenter.AuctionPresenter;
import com.dradafen.xgzh.xgzh_user_side.auction.pigeon.HomePigeonAuctionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.StringUtil;
import com.dradafen.xgzh.xgzh_user_side.common.pop.SharePop;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.StyleUtils;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.HolderCreator;
import com.to.aboomy.banner.OnPageItemClickListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

public class AuctionDetailActivity extends BaseNetActivity implements AuctionContract.View {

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
	 * The last lot passed to showDetail. It stays null until the first result arrives, which is
	 * why every handler that reads it checks it first.
	 */
	private AuctionDetailBean detailBean;
	private String auctionId;

	/**
	 * This one list is handed to both the banner and the album preview. showDetail clears and
	 * refills it in place rather than assigning a new list.
	 */
	private ArrayList<String> photoUrls = new ArrayList<>();
	private AuctionPresenter presenter;
	@Override
	protected int getLayoutResId() {
		return R.layout.activity_auction_detail;
	}

	@Override
	protected void initViews() {
		// The presenter is created here and registered with the base class, and loadDetail and the
		// click handlers depend on it already being set.
		presenter = new AuctionPresenter();
		setPresenters(presenter);
	}
	/**
	 * This runs again on every showDetail so the carousel matches the current photoUrls. The
	 * indicator is null because the counter text view shows the position instead, and pages turn
	 * every 3000 ms.
	 */
	private void initBanner() {
		 mAuctionDetailBanner
				.setIndicator(null)
				.setHolderCreator(new HolderCreator() {
					@Override
					public View createView(Context context, int position, Object data) {
						// Each page inflates its own layout and loads the URL passed in as data,
						// with placeholder 0.
						View view = LayoutInflater.from(context).inflate(R.layout.banner_auction, null);
						ImageView imageView = view.findViewById(R.id.banner_auction_iv);
						GlideUtils.loadPlaceholder((String) data, 0, context, imageView);
						return view;
					}
				})
				.setAutoPlay(true).setAutoTurningTime(3000)
				.setOuterPageChangeListener(
						new ViewPager.OnPageChangeListener() {
							@Override
							public void onPageScrolled(int i, float v, int i1) {
								// The counter is 1-based: while scrolling at position 2 of 5
								// photos it reads "3/5".
								mAuctionDetailBannerNumTv.setText((i + 1) + "/" + photoUrls.size());
							}

							@Override
							public void onPageSelected(int i) {

							}

							@Override
							public void onPageScrollStateChanged(int i) {

							}
						})
				.setOnPageClickListener(new OnPageItemClickListener() {
					@Override
					public void onPageItemClick(View view, int position) {
						// The whole list goes along with the tapped index so the preview can open
						// on the same photo.
						Intent intent = new Intent(activity, AuctionAlbumPreviewActivity.class);
						intent.putStringArrayListExtra("PhotoListBean", photoUrls);
						intent.putExtra("position",position);
						startActivity(intent);

					}
				})
				.setPages(photoUrls)
		;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StyleUtils.setTransparentStatusBar(activity);
		// loadDetail uses the presenter, so it has to run after super.onCreate and the initViews
		// setup.
		loadDetail();
	}

	private void loadDetail(){
		// Only the first lot's id comes from the Intent. Later lots are loaded from the bean's
		// last and next ids.
		auctionId = getIntent().getStringExtra("auctionId");
		presenter.loadDetail(auctionId);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The page name has to match the one passed in onResume so the start and end of the page
		// are paired.
		MobclickAgent.onPageEnd("拍卖详情");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("拍卖详情");
		MobclickAgent.onResume(this);
	}
	SharePop sharePop;


	@OnClick({R.id.auction_detail_previous_tv, R.id.auction_detail_look_tv, R.id.auction_detail_next_tv, R.id.auction_detail_share_iv, R.id.auction_detail_back_iv})
	public void onViewClicked(View view) {
		// Previous, Next and Look do nothing until a detail has loaded, and Share does nothing
		// until initShare has created sharePop.
		switch (view.getId()) {
			case R.id.auction_detail_previous_tv:
				if (detailBean!=null){
					// This loads the neighbouring lot into the same screen. showDetail disables
					// the button when that id is empty.
					presenter.loadDetail(detailBean.getLastId());
				}
				break;
			case R.id.auction_detail_look_tv:
				if (detailBean!=null){
					Intent intent = new Intent(activity, HomePigeonAuctionDetailActivity.class);
					// The pigeon screen is opened with the sale id, not the lot id, under the same
					// "auctionId" key this screen reads.
					intent.putExtra("auctionId",detailBean.getAuctionSaleId());
					startActivity(intent);
				}
				break;
			case R.id.auction_detail_next_tv:
				if (detailBean!=null){
					presenter.loadDetail(detailBean.getNextId());
				}
				break;
			case R.id.auction_detail_share_iv:
				if (sharePop!=null){
					sharePop.shareWithPermission();
				}
				break;
			case R.id.auction_detail_back_iv:
				finish();
				break;
			default:
		}
	}
	private void initShare(){
		sharePop = new SharePop(this);
		// This needs detailBean to be set, because the share link ends with its id. Each load
		// replaces the previous popup.
		sharePop.setShareInfoWithResId(SugarVariable.h5Url+"appShare/#/albumInfo?id="+detailBean.getId(),
				R.drawable.web_share_logo_blue,"信鸽拍卖会分享","示例商城");
	}

	@Override
	public void showDetail(AuctionDetailBean bean) {
		// The bean must be stored and photoUrls refilled before initBanner and initShare, since
		// both read them.
		detailBean = bean;
		photoUrls.clear();
		photoUrls.addAll(detailBean.getAtlas());
		initBanner();
		initShare();
		// The counter starts at "1/n" for a non-empty list, or "0/0" when there are no photos.
		if (CollectionUtil.isListNotEmpty(photoUrls)){
			mAuctionDetailBannerNumTv.setText("1/"+photoUrls.size());
		}else {
			mAuctionDetailBannerNumTv.setText("0/0");
		}
		String auctionResult = bean.getAuctionResult();
		// Only result "1" gets the green scheme and clock icon. Every other value, including
		// unlisted ones, gets gray.
		if ("1".equals(auctionResult)){
			setStateIcon(mAuctionDetailBannerStateTv,R.drawable.icon_auction_time);
			mAuctionDetailBannerRl.setBackgroundColor(getResources().getColor(R.color.green_CC6DD400));
			mAuctionDetailPriceStateTv.setTextColor(getResources().getColor(R.color.green_6DD400));
			mAuctionDetailPriceTv.setTextColor(getResources().getColor(R.color.green_6DD400));
		}else{
			setStateIcon(mAuctionDetailBannerStateTv,R.drawable.icon_auction_ok);
			mAuctionDetailBannerRl.setBackgroundColor(getResources().getColor(R.color.gray_CC8F97A5));
			mAuctionDetailPriceStateTv.setTextColor(getResources().getColor(R.color.gray_8F97A5));
			mAuctionDetailPriceTv.setTextColor(getResources().getColor(R.color.gray_8F97A5));
		}
		// These defaults apply to result "1" and to any value the switch doesn't list: the
		// starting price under its label, with the extra starting-price line hidden.
		String state = "未开拍";
		String priceState = "起拍价";
		String price = detailBean.getStartingPrice();
		mAuctionDetailPriceStartTv.setVisibility(View.GONE);
		switch (bean.getAuctionResult()){
			case "1":
				state = "未开拍";
				break;
			case "2":
				// Result "2" shows the final price and moves the starting price to its own line.
				// For example, a final price of "12000" and a start of "8000" display "12,000" and
				// a line ending "¥8,000".
				price = detailBean.getFinalPrice();
				state = "已成交";
				priceState = "落槌价";
				mAuctionDetailPriceStartTv.setVisibility(View.VISIBLE);
				mAuctionDetailPriceStartTv.setText("起拍价：¥"+formatPrice(detailBean.getStartingPrice()));
				break;
			case "3":
				state = "已流拍";
				break;
			case "4":
				state = "已撤拍";
				break;
		}
		mAuctionDetailBannerStateTv.setText(state);
		mAuctionDetailNameTv.setText("第"+detailBean.getRank()+"名-"+detailBean.getFootNo());
		mAuctionDetailPriceStateTv.setText(priceState);
		mAuctionDetailPriceTv.setText(formatPrice(price));

		mAuctionDetailNumTv.setText(detailBean.getPatPigeonNumber());
		mAuctionDetailColorTv.setText(detailBean.getFeather());
		mAuctionDetailEyeTv.setText(detailBean.getEye());
		if (!StringUtil.isEmptyOrNull(detailBean.getExplain())){
			// Each full-width semicolon becomes a line break. When the text is empty the view
			// is cleared.
			mAuctionDetailExplainTv.setText(detailBean.getExplain().replace("；","\n"));
		}else {
			mAuctionDetailExplainTv.setText("");
		}
		// Each arrow is enabled only when its neighbour id is non-empty, so onViewClicked is never
		// reached with an empty id from these buttons.
		mAuctionDetailPreviousTv.setEnabled(StringUtil.isNotEmpty(detailBean.getLastId()));
		mAuctionDetailNextTv.setEnabled(StringUtil.isNotEmpty(detailBean.getNextId()));
	}
	private void setStateIcon(TextView textView, int address) {
		Drawable drawable = getResources().getDrawable(address);
		// setCompoundDrawables draws using the bounds already on the drawable, so they are set
		// from its minimum size first. The icon sits to the left of the text.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		textView.setCompoundDrawables(drawable, null, null, null);
	}
	// Inserts a comma before every group of three digits in the integer part.
	public String formatPrice(String price){
		// Empty or null input gives "". When there is a decimal point, only the integer part is
		// grouped and the fraction is kept as it is. For example, "1234567.50" becomes
		// formatPrice("1234") + ",567.50", which gives "1,234,567.50".
		if (TextUtils.isEmpty(price)) return "";
		if (price.contains(".")){
			String[] parts = price.split("\\.");
			String zheng = parts[0];
			String xiao = parts[1];
			if (zheng.length()<=3){
				return zheng+"."+xiao;
			}
			return formatPrice(zheng.substring(0,zheng.length()-3))+","+zheng.substring(zheng.length()-3)+"."+xiao;
		}
		if (price.length()<=3){
			return price;
		}
		// Each call peels off the last three digits and recurses on the rest: "12345" becomes
		// formatPrice("12") + ",345", which is "12,345".
		return formatPrice(price.substring(0,price.length()-3))+","+price.substring(price.length()-3);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are forwarded to the Umeng share SDK so it receives the outcome of activities
		// started from the share popup.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

}
