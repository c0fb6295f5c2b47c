/*
 * Shows one ledger record (a note, income-or-expense category, amount and date) and lets the user
 * create a new record from it or, in edit mode, save or delete an existing one. loadIntentData
 * reads the passed record and seeds currentCategory and categoryType, then fillViews fills the
 * fields. The click handler opens amount, category, custom-category, date and delete dialogs, each
 * writing back into the text views and currentCategory. submitRecord builds the request from those
 * views plus currentCategory's id. Presenter responses arrive through onCategoriesLoaded and
 * onCategoryCreated, which refill the category lists, and through onRecordDeleted, onRecordAdded
 * and onRecordSaved, which each post a "ledger" BaseRefreshEvent and close the screen.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.coorchice.library.SuperTextView;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.CircleViewHolder;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseRefreshEvent;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.HandlerUtil;
import com.dradafen.xgzh.xgzh_user_side.common.util.DateUtils;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.bean.LedgerEntryBean;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.bean.LedgerTurnoverBean;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.contract.LedgerDetailContract;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.dialog.LedgerAmountDialog;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.presenter.LedgerDetailPresenter;
import com.dradafen.xgzh.xgzh_user_side.utils.StyleUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 记录详情
 */
public class LedgerDetailActivity extends BaseNetActivity implements LedgerDetailContract.View {
    @BindView(R.id.ledger_detail_next_stv)
    SuperTextView mLedgerDetailNextStv;
    @BindView(R.id.ledger_detail_edit_ll)
    LinearLayout mLedgerDetailEditLl;
    @BindView(R.id.ledger_detail_edit_save_stv)
    SuperTextView mLedgerDetailEditSaveStv;
    @BindView(R.id.ledger_detail_msg_tv)
    TextView mLedgerDetailMsgTv;
    @BindView(R.id.ledger_detail_category_tv)
    TextView mLedgerDetailCategoryTv;
    @BindView(R.id.ledger_detail_amount_tv)
    TextView mLedgerDetailAmountTv;
    @BindView(R.id.ledger_detail_date_tv)
    TextView mLedgerDetailDateTv;
    @BindView(R.id.ledger_detail_income_stv)
    SuperTextView mLedgerDetailIncomeStv;
    @BindView(R.id.ledger_detail_expend_stv)
    SuperTextView mLedgerDetailExpendStv;
    @BindView(R.id.ledger_detail_title_tv)
    TextView mLedgerDetailTitleTv;

    /**
     * Created in initViews and handed to setPresenters; every server call in this screen goes
     * through it.
     */
    private LedgerDetailPresenter presenter;
    /**
     * Filled only by onCategoriesLoaded while categoryType is 1. An empty list makes
     * showCategoryDialog request categories again instead of opening.
     */
    private List<LedgerEntryBean> incomeCategories = new ArrayList<>();
    /**
     * Filled only by onCategoriesLoaded while categoryType is 2.
     */
    private List<LedgerEntryBean> expendCategories = new ArrayList<>();
    /**
     * Copy of whichever list matches categoryType, rebuilt each time the category dialog body is
     * created, so wheel indexes map straight into it.
     */
    private List<LedgerEntryBean> displayCategories = new ArrayList<>();
    /**
     * The category sent as categoryId on submit. It may point at prizeCategory, entryFeeCategory
     * or an element of displayCategories, so changing its fields in place changes that shared
     * object too.
     */
    private LedgerEntryBean currentCategory;
    private LedgerEntryBean prizeCategory;   //比赛奖金
    private LedgerEntryBean entryFeeCategory;   //比赛参赛费

    private CircleDialog.Builder categoryDialog;
    private LedgerEntryBean pickerCategory;
    private CircleDialog.Builder customCategoryDialog;
    private CircleDialog.Builder deleteDialog;

    private LedgerAmountDialog amountDialog;

    /**
     * Read from the "isEdit" extra and never changed. It picks the submit call and shows the edit
     * controls.
     */
    private boolean isEditMode;
    private int categoryType = 2;    //当前类型 1 收入    2 支出
    private LedgerTurnoverBean.MonthBean.RecordsBean record;
    /**
     * Set only when the custom-category dialog body is created, so it stays null until that dialog
     * has been built once.
     */
    private EditText customCategoryEt;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ledger_detail;
    }

    @Override
    protected void initViews() {
        presenter = new LedgerDetailPresenter();
        setPresenters(presenter);
    }

    /**
     * loadIntentData must run before fillViews, which reads record, categoryType and
     * currentCategory.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StyleUtils.setStatusBarDarkMode(activity, true);
        loadIntentData();
        fillViews();
    }

    /**
     * Requires all four text views to be non-empty, including the note in mLedgerDetailMsgTv. Each
     * empty field shows the same message and stops before any request is sent.
     */
    private void submitRecord() {
        if (TextUtils.isEmpty(mLedgerDetailMsgTv.getText().toString())) {
            ToastUtils.showShort("请填写完整");
            return;
        }
        if (TextUtils.isEmpty(mLedgerDetailCategoryTv.getText().toString())) {
            ToastUtils.showShort("请填写完整");
            return;
        }
        if (TextUtils.isEmpty(mLedgerDetailAmountTv.getText().toString())) {
            ToastUtils.showShort("请填写完整");
            return;
        }
        if (TextUtils.isEmpty(mLedgerDetailDateTv.getText().toString())) {
            ToastUtils.showShort("请填写完整");
            return;
        }
        // The amount and date go as displayed text, and the date is formatted as yyyy-MM-dd by
        // fillViews or the picker. The id comes from currentCategory rather than from the
        // category text.
        XgRequestBean xgRequestBean = new XgRequestBean();
        xgRequestBean.add("categoryId", currentCategory.getId());
        xgRequestBean.add("amount", mLedgerDetailAmountTv.getText().toString());
        xgRequestBean.add("date", mLedgerDetailDateTv.getText().toString());
        xgRequestBean.add("exactWords", mLedgerDetailMsgTv.getText().toString());
        // A new record goes to addRecord. Edit mode also attaches the existing record's id and
        // sends the body through presenter.updateRecord.
        if (!isEditMode) {
            presenter.addRecord(xgRequestBean.getFinalRequestBody());
        } else {
            xgRequestBean.add("id", record.getId());
            presenter.updateRecord(xgRequestBean.getFinalRequestBody());
        }

    }

    /**
     * The intent must carry a LedgerTurnoverBean.MonthBean.RecordsBean under "data". It is
     * dereferenced with no null check, even when a new record is being made.
     */
    private void loadIntentData() {
        isEditMode = getIntent().getBooleanExtra("isEdit", false);
        record = (LedgerTurnoverBean.MonthBean.RecordsBean) getIntent().getSerializableExtra("data");
        //默认分类选择
        currentCategory = new LedgerEntryBean();
        currentCategory.setId(record.getCategoryId());
        currentCategory.setCategory(record.getCategory());
        // A categoryType that is missing or not numeric makes parseInt throw. The exception is
        // caught and the field keeps its default of 2 (expense).
        try {
            categoryType = Integer.parseInt(record.getCategoryType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //创建默认奖金类目
        prizeCategory = new LedgerEntryBean();
        prizeCategory.setId("6");
        prizeCategory.setCategory("赛事奖金");
        //创建默认参赛费类目
        entryFeeCategory = new LedgerEntryBean();
        entryFeeCategory.setId("1");
        entryFeeCategory.setCategory("赛事参赛费");
    }

    /**
     * switchCategoryType runs before the fields are filled. It writes currentCategory's name into
     * the category view and requests the category list for the record's type.
     */
    private void fillViews() {
        switchCategoryType(categoryType);
        mLedgerDetailMsgTv.setText(record.getExactWords());
        mLedgerDetailCategoryTv.setText(record.getCategory());
        mLedgerDetailAmountTv.setText(record.getAmount());
        // A record with no date falls back to today, so the date field is never empty at start.
        mLedgerDetailDateTv.setText(TextUtils.isEmpty(record.getDate()) ? DateUtils.formatNow("yyyy-MM-dd") : record.getDate());
        // The edit controls and title start hidden in the layout and are shown only in edit mode.
        if (isEditMode) {
            mLedgerDetailEditLl.setVisibility(View.VISIBLE);
            mLedgerDetailTitleTv.setVisibility(View.VISIBLE);
        }

        updateButtonStates();
    }

    /**
     * Called after each field change to update the amount font and the enabled-looking colour of
     * both submit buttons.
     */
    private void updateButtonStates() {
        //有金额时加粗显示
        if (TextUtils.isEmpty(mLedgerDetailAmountTv.getText().toString())) {
            mLedgerDetailAmountTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            mLedgerDetailAmountTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        // Only category, amount and date are checked here. Example: amount "12.5", category set
        // and date set gives the blue colour. Clearing any one of them gives gray.
        if (!TextUtils.isEmpty(mLedgerDetailCategoryTv.getText().toString())
                && !TextUtils.isEmpty(mLedgerDetailAmountTv.getText().toString())
                && !TextUtils.isEmpty(mLedgerDetailDateTv.getText().toString())) {
            mLedgerDetailNextStv.setSolid(getResources().getColor(R.color.blue_447EFD));
            mLedgerDetailEditSaveStv.setSolid(getResources().getColor(R.color.blue_447EFD));
        } else {
            mLedgerDetailNextStv.setSolid(getResources().getColor(R.color.gray_ACB4C2));
            mLedgerDetailEditSaveStv.setSolid(getResources().getColor(R.color.gray_ACB4C2));
        }
    }


    /**
     * Every clickable control on the screen is routed through this one handler, switched on the
     * view id.
     */
    @OnClick({R.id.ledger_detail_next_stv, R.id.ledger_detail_amount_rl, R.id.ledger_detail_edit_save_stv
            , R.id.ledger_detail_category_rl, R.id.ledger_detail_back_iv
            , R.id.ledger_detail_date_rl, R.id.ledger_detail_income_stv, R.id.ledger_detail_expend_stv
            , R.id.ledger_detail_edit_delete_stv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ledger_detail_back_iv:
                finish();
                break;
            case R.id.ledger_detail_income_stv:
                // Tapping the type that is already active returns early, so the chosen category is
                // not reset to the default.
                if (categoryType == 1) {
                    return;
                }
                //默认分类选择
                currentCategory = prizeCategory;
                switchCategoryType(1);
                break;
            case R.id.ledger_detail_expend_stv:
                if (categoryType == 2) {
                    return;
                }
                //默认分类选择
                currentCategory = entryFeeCategory;
                switchCategoryType(2);
                break;
            case R.id.ledger_detail_amount_rl:
                //金额
                showAmountDialog();
                break;
            case R.id.ledger_detail_category_rl:
                //类目
                showCategoryDialog();
                break;
            case R.id.ledger_detail_date_rl:
                //日期
                new TimePickerBuilder(activity, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        updateButtonStates();
                        mLedgerDetailDateTv.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                    }
                }).setDecorView(((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))).build().show();
                break;
            case R.id.ledger_detail_next_stv:
                //提交
                submitRecord();
                break;
            case R.id.ledger_detail_edit_save_stv:
                //提交
                submitRecord();
                break;
            case R.id.ledger_detail_edit_delete_stv:
                //删除
                showDeleteDialog();
                break;
            default:
                break;
        }
    }

    private void showAmountDialog() {
        // A new dialog is built on every tap with empty content, so the current amount is not
        // pre-filled. Confirm replaces the amount text and refreshes the button states.
        amountDialog = new LedgerAmountDialog(activity);
        amountDialog.setAmount("");
        amountDialog.setTitle("输入金额");
        amountDialog.setOnConfirmListener(new LedgerAmountDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String amountStr) {
                mLedgerDetailAmountTv.setText(amountStr);
                updateButtonStates();
            }
        });
        amountDialog.show();
    }

    private void showCategoryDialog() {
        // No dialog opens while the list for the current type is empty. Instead, the type is
        // passed to presenter.loadCategories (the same call switchCategoryType uses for the list)
        // and the user is asked to retry.
        if ((1 == categoryType && CollectionUtil.isListEmpty(incomeCategories)) || (2 == categoryType && CollectionUtil.isListEmpty(expendCategories))) {
            presenter.loadCategories(categoryType);
            ToastUtils.showShort("正在加载类目,请稍后重试");
            return;
        }
        categoryDialog = new CircleDialog.Builder()
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                        params.width = 0.75F;
                    }
                })
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setBodyView(R.layout.dialog_ledger_category, new OnCreateBodyViewListener() {
                    @Override
                    public void onCreateBodyView(CircleViewHolder holder) {

                        SuperTextView title = (SuperTextView) holder.findViewById(R.id.dialog_ledger_category_title_stv);
                        // Rebuilt from the list for the current type, so a type switch since the
                        // last opening is picked up.
                        displayCategories.clear();
                        displayCategories.addAll((1 == categoryType) ? incomeCategories : expendCategories);
                        int initPosition = 0;
                        // Finds the entry whose name equals the current category name. Example:
                        // current "赛事参赛费" at index 3 gives initPosition 3. With no match, position
                        // 0 is used.
                        for (int i = 0; i < displayCategories.size(); ++i) {
                            if ((1 == categoryType && displayCategories.get(i).getCategory().equals(currentCategory.getCategory()))
                                    || (2 == categoryType && displayCategories.get(i).getCategory().equals(currentCategory.getCategory()))) {
                                initPosition = i;
                                break;
                            }
                        }
                        // The wheel's entry is held apart from currentCategory until Confirm, so
                        // Cancel keeps the old category. The guard above keeps the list non-empty,
                        // so get never goes out of range.
                        pickerCategory = displayCategories.get(initPosition);
                        title.setText((1 == categoryType) ? "收入类目" : "支出类目");
                        title.setSolid((1 == categoryType) ? getResources().getColor(R.color.green_9ED881) : getResources().getColor(R.color.red_F56C6C));

                        WheelView wheelView = (WheelView) holder.findViewById(R.id.dialog_ledger_category_pick_wv);
                        wheelView.setCyclic(false);
                        wheelView.setItemsVisibleCount(5);
                        wheelView.setAlphaGradient(true);
                        wheelView.setCurrentItem(initPosition);
                        wheelView.setAdapter(new ArrayWheelAdapter(displayCategories));
                        // Each wheel move replaces pickerCategory. Confirm makes it the category
                        // and copies its name to the screen.
                        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int index) {
                                pickerCategory = displayCategories.get(index);
                            }
                        });

                        holder.findViewById(R.id.dialog_ledger_category_canccel_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                categoryDialog.dismiss();
                            }
                        });

                        // The dialog is dismissed first, then the selected name is shown and the
                        // buttons are recoloured.
                        holder.findViewById(R.id.dialog_ledger_category_confirm_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                categoryDialog.dismiss();
                                currentCategory = pickerCategory;
                                mLedgerDetailCategoryTv.setText(currentCategory.getCategory());
                                updateButtonStates();
                            }
                        });

                        // Closes this dialog before opening the custom-category one, so only one
                        // of them is ever visible.
                        holder.findViewById(R.id.dialog_ledger_category_pick_cus_stv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                categoryDialog.dismiss();
                                showCustomCategoryDialog();
                            }
                        });
                    }
                });
        categoryDialog.show(getSupportFragmentManager());
    }

    /**
     * The entered name is sent together with the current categoryType. The new category comes back
     * through onCategoryCreated.
     */
    private void showCustomCategoryDialog() {
        customCategoryDialog = new CircleDialog.Builder()
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                        params.width = 0.75F;
                    }
                })
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setBodyView(R.layout.dialog_ledger_cus_category, new OnCreateBodyViewListener() {
                    @Override
                    public void onCreateBodyView(CircleViewHolder holder) {
                        customCategoryEt = (EditText) holder.findViewById(R.id.dialog_ledger_cus_category_canccel_et);
                        holder.findViewById(R.id.dialog_ledger_cus_category_canccel_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                KeyboardUtils.hideSoftInput(customCategoryEt);
                                customCategoryDialog.dismiss();
                            }
                        });

                        holder.findViewById(R.id.dialog_ledger_cus_category_confirm_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A blank name keeps the dialog open and sends nothing.
                                if (TextUtils.isEmpty(customCategoryEt.getText().toString())) {
                                    ToastUtils.showShort("请填写类目名称");
                                    return;
                                }
                                KeyboardUtils.hideSoftInput(customCategoryEt);
                                customCategoryDialog.dismiss();

                                //提交
                                XgRequestBean xgRequestBean = new XgRequestBean();
                                xgRequestBean.add("type", categoryType);
                                xgRequestBean.add("categoryName", customCategoryEt.getText().toString());
                                presenter.createCategory(xgRequestBean.getFinalRequestBody());
                            }
                        });
                    }
                });
        customCategoryDialog.show(getSupportFragmentManager());
        // Runs 200 ms later so the dialog body, and with it customCategoryEt, has time to be
        // created. The null check covers the case where it has not been.
        new HandlerUtil().startDelayed(200L, new HandlerUtil.MyHandlerListener() {
            @Override
            public void onTick(int time) {
                //自动拉出键盘
                if (customCategoryEt != null) {
                    KeyboardUtils.showSoftInput(customCategoryEt);
                }
            }
        });
    }

    /**
     * Deletion happens only after this confirmation, and uses the id of the record passed in.
     */
    private void showDeleteDialog() {
        deleteDialog = new CircleDialog.Builder()
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                        params.width = 0.75F;
                    }
                })
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setTitle("确定删除此条记录?")
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.height = 60;
                    }
                })
                .setNegative("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                    }
                })
                .setPositive("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                        // Dismisses the dialog before sending, so a repeat tap cannot send a
                        // second delete from the same dialog.
                        presenter.deleteRecordById(record.getId());
                    }
                })
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = getResources().getColor(R.color.red_FF5150);
                    }
                });
        deleteDialog.show(getSupportFragmentManager());
    }

    /**
     * Each of these three callbacks posts a "ledger" BaseRefreshEvent, shows its own success text
     * and finishes the activity. Any other screen that depends on the ledger therefore gets the
     * refresh before this one closes.
     */
    @Override
    public void onRecordDeleted() {
        EventBusUtil.register(new BaseRefreshEvent("ledger"));
        ToastUtils.showShort("删除成功");
        finish();
    }

    @Override
    public void onRecordAdded() {
        EventBusUtil.register(new BaseRefreshEvent("ledger"));
        ToastUtils.showShort("记录成功");
        finish();
    }

    @Override
    public void onRecordSaved() {
        EventBusUtil.register(new BaseRefreshEvent("ledger"));
        ToastUtils.showShort("保存成功");
        finish();
    }

    /**
     * Recolours the two type buttons, shows currentCategory's name and requests the category list
     * for the new type. Callers must set currentCategory first.
     */
    private void switchCategoryType(int categoryType) {
        // Stored before the request, because onCategoriesLoaded uses this field to pick which list
        // the response fills.
        this.categoryType = categoryType;
        //变更当前显示类目
        if (1 == categoryType) {
            mLedgerDetailIncomeStv.setTextColor(getResources().getColor(R.color.white_ffffff));
            mLedgerDetailIncomeStv.setSolid(getResources().getColor(R.color.blue_6EA1FF));
            mLedgerDetailExpendStv.setTextColor(getResources().getColor(R.color.blue_6EA1FF));
            mLedgerDetailExpendStv.setSolid(getResources().getColor(R.color.white_ffffff));
        } else {
            mLedgerDetailExpendStv.setTextColor(getResources().getColor(R.color.white_ffffff));
            mLedgerDetailExpendStv.setSolid(getResources().getColor(R.color.blue_6EA1FF));
            mLedgerDetailIncomeStv.setTextColor(getResources().getColor(R.color.blue_6EA1FF));
            mLedgerDetailIncomeStv.setSolid(getResources().getColor(R.color.white_ffffff));
        }
        mLedgerDetailCategoryTv.setText(currentCategory.getCategory());
        presenter.loadCategories(this.categoryType);
    }

    @Override
    public void onCategoriesLoaded(List<LedgerEntryBean> categories) {
        if (1 == categoryType) {
            incomeCategories.clear();
            incomeCategories.addAll(categories);
        } else {
            expendCategories.clear();
            expendCategories.addAll(categories);
        }
    }

    @Override
    public void onCategoryCreated(LedgerEntryBean newCategory) {
        ToastUtils.showShort("类目创建成功");
        // A new object, so prizeCategory, entryFeeCategory and the cached lists keep their own.
        currentCategory = new LedgerEntryBean();
        currentCategory.setId(newCategory.getCategoryId());
        currentCategory.setCategory(newCategory.getCategory());
        // Requests the list for the current type again, so the new category appears the next time
        // the wheel opens.
        presenter.loadCategories(categoryType);
        mLedgerDetailCategoryTv.setText(newCategory.getCategory());
    }
}
