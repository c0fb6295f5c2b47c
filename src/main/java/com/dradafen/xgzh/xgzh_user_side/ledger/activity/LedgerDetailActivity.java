/*
 * Shows one ledger record for viewing or editing, and saves it, updates it or deletes it through
 * LedgerDetailPresenter. The intent supplies the record and an edit flag. parseIntentData runs
 * before initViews, which fills the labels and asks the presenter for the category list of the
 * current type. The category, custom-category, amount, date and delete dialogs each write back
 * into the labels, and refreshSubmitState then restyles the amount text and the save buttons. The
 * presenter answers through the LedgerCategoryView callbacks at the end of the class: these fill
 * the cached category lists, or post a "ledger" refresh event and close the screen.
 */
package com.dradafen.xgzh.xgzh_user_side.ledger.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.d.g;
import com.contrarywind.view.WheelView;
import com.coorchice.library.SuperTextView;
import com.mylhyl.circledialog.b_2;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.StatusBarUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.KeyboardUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseRefreshEvent;
import com.dradafen.xgzh.xgzh_user_side.base.bean.RequestParams;
import com.dradafen.xgzh.xgzh_user_side.base.d.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.e.CountDownTimer2;
import com.dradafen.xgzh.xgzh_user_side.base.e.EventBusHelper;
import com.dradafen.xgzh.xgzh_user_side.base.e.ListUtils;
import com.dradafen.xgzh.xgzh_user_side.common.util.DateUtils;
import com.dradafen.xgzh.xgzh_user_side.ledger.a.LedgerCategoryContract;
import com.dradafen.xgzh.xgzh_user_side.ledger.bean.LedgerEntryBean;
import com.dradafen.xgzh.xgzh_user_side.ledger.bean.LedgerTurnoverBean;
import com.dradafen.xgzh.xgzh_user_side.ledger.c.LedgerDetailPresenter;
import com.dradafen.xgzh.xgzh_user_side.ledger.dialog.LedgerAmountDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * {活动界面} 记账详情界面
 */
public class LedgerDetailActivity extends BaseNetActivity implements LedgerCategoryContract.LedgerCategoryView {

    @BindView(R.id.ledger_detail_title_tv)
    TextView mLedgerDetailTitleTv;
    @BindView(R.id.ledger_detail_edit_save_stv)
    SuperTextView mLedgerDetailEditSaveStv;
    @BindView(R.id.ledger_detail_edit_ll)
    LinearLayout mLedgerDetailEditLl;
    @BindView(R.id.ledger_detail_category_tv)
    TextView mLedgerDetailCategoryTv;
    @BindView(R.id.ledger_detail_amount_tv)
    TextView mLedgerDetailAmountTv;
    @BindView(R.id.ledger_detail_date_tv)
    TextView mLedgerDetailDateTv;
    @BindView(R.id.ledger_detail_msg_tv)
    TextView mLedgerDetailMsgTv;
    @BindView(R.id.ledger_detail_next_stv)
    SuperTextView mLedgerDetailNextStv;
    @BindView(R.id.ledger_detail_expend_stv)
    SuperTextView mLedgerDetailExpendStv;
    @BindView(R.id.ledger_detail_income_stv)
    SuperTextView mLedgerDetailIncomeStv;

    /**
     * selectedEntry holds the category that saveRecord sends as categoryId. prizeEntry and
     * entryFeeEntry are fixed entries that become the selection when the user toggles between
     * income and expense.
     */
    private LedgerEntryBean selectedEntry, prizeEntry, entryFeeEntry;
    /**
     * Categories are cached per type, so incomeCategories is used for type 1 and expendCategories
     * for any other type. pickerCategories is the list the wheel shows, copied from one of them
     * each time the dialog opens.
     */
    private List<LedgerEntryBean> incomeCategories = new ArrayList<>(), expendCategories = new ArrayList<>(),
            pickerCategories = new ArrayList<>();
    /**
     * When true, the edit bar and title are shown and saveRecord calls updateRecord with the
     * record id; otherwise it calls addRecord.
     */
    private boolean isEdit;
    private LedgerTurnoverBean.MonthBean.RecordsBean record;

    private LedgerDetailPresenter presenter;
    /**
     * 1 means income and any other value is styled and cached as expense. The value stays 2 if the
     * intent's category type cannot be parsed.
     */
    private int categoryType = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ledger_detail;
    }

    @Override
    protected void initPresenters() {
        presenter = new LedgerDetailPresenter();

        registerPresenters(new BasePresenter[]{presenter});
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarLightMode(activity, true);//保持白底黑字；

        // Must run before initViews, which reads record, selectedEntry and categoryType.
        parseIntentData();
        initViews();
    }

    private void parseIntentData() {
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // record is dereferenced right below without a check, so callers must always put a "data"
        // extra of this type.
        record = (LedgerTurnoverBean.MonthBean.RecordsBean) getIntent().getSerializableExtra("data");

        selectedEntry = new LedgerEntryBean();
        selectedEntry.setId(record.getCategoryId());
        selectedEntry.setCategory(record.getCategory());
        // Example: a category type of "1" gives income. A value such as "" throws
        // NumberFormatException, which is caught, and categoryType keeps its default of 2.
        try {
            categoryType = Integer.parseInt(record.getCategoryType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fixed default selections with hard-coded id and name, used by onViewClicked when the
        // type is toggled.
        prizeEntry = new LedgerEntryBean();
        prizeEntry.setId("6");
        prizeEntry.setCategory("赛事奖金");

        entryFeeEntry = new LedgerEntryBean();
        entryFeeEntry.setId("1");
        entryFeeEntry.setCategory("赛事参赛费");
    }

    private void initViews() {
        // Styles the toggle, writes selectedEntry's name into the category label and starts
        // loading categories, so presenter must already exist here.
        switchCategoryType(categoryType);

        mLedgerDetailMsgTv.setText(record.getExactWords());
        mLedgerDetailCategoryTv.setText(record.getCategory());
        mLedgerDetailAmountTv.setText(record.getAmount());
        // A record with no date falls back to today's date in yyyy-MM-dd, so a new record always
        // starts with a date.
        mLedgerDetailDateTv.setText(!TextUtils.isEmpty(record.getDate()) ? record.getDate() : DateUtils.formatNow("yyyy-MM-dd"));
        if (isEdit) {
            mLedgerDetailEditLl.setVisibility(View.VISIBLE);
            mLedgerDetailTitleTv.setVisibility(View.VISIBLE);
        }
        // Called last so the bold amount text and the button colours match the values just
        // written.
        refreshSubmitState();
    }

    /**
     * Called both at start-up and from the toggle buttons. It recolours the two toggle views so
     * the active type has white text, repeats the category label from selectedEntry, and reloads
     * categories for the new type.
     */
    private void switchCategoryType(int categoryType) {
        this.categoryType = categoryType;

        if (1 == categoryType) {
            mLedgerDetailIncomeStv.setTextColor(getResources().getColor(R.color.white_ffffff));
            mLedgerDetailIncomeStv.a(getResources().getColor(R.color.blue_6EA1FF));
            mLedgerDetailExpendStv.setTextColor(getResources().getColor(R.color.blue_6EA1FF));
            mLedgerDetailExpendStv.a(getResources().getColor(R.color.white_ffffff));
        } else {
            mLedgerDetailExpendStv.setTextColor(getResources().getColor(R.color.white_ffffff));
            mLedgerDetailExpendStv.a(getResources().getColor(R.color.blue_6EA1FF));
            mLedgerDetailIncomeStv.setTextColor(getResources().getColor(R.color.blue_6EA1FF));
            mLedgerDetailIncomeStv.a(getResources().getColor(R.color.white_ffffff));
        }

        mLedgerDetailCategoryTv.setText(selectedEntry.getCategory());

        presenter.loadCategories(this.categoryType);
    }

    /**
     * Only changes styling. Amount text is bold when present, and both save buttons turn blue when
     * category, amount and date are all non-empty, or gray otherwise. saveRecord repeats the
     * checks and also requires the message field.
     */
    private void refreshSubmitState() {
        if (TextUtils.isEmpty(mLedgerDetailAmountTv.getText().toString())) {
            mLedgerDetailAmountTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            mLedgerDetailAmountTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        if (TextUtils.isEmpty(mLedgerDetailCategoryTv.getText().toString()) ||
                TextUtils.isEmpty(mLedgerDetailAmountTv.getText().toString()) ||
                TextUtils.isEmpty(mLedgerDetailDateTv.getText().toString())) {
            mLedgerDetailNextStv.a(getResources().getColor(R.color.gray_ACB4C2));
            mLedgerDetailEditSaveStv.a(getResources().getColor(R.color.gray_ACB4C2));
        } else {
            mLedgerDetailNextStv.a(getResources().getColor(R.color.blue_447EFD));
            mLedgerDetailEditSaveStv.a(getResources().getColor(R.color.blue_447EFD));
        }
    }

    /**
     * Kept as fields so the click lambdas inside each dialog can refer to the dialog that contains
     * them.
     */
    private b_2.a_2 categoryDialog, customCategoryDialog, deleteDialog;
    private LedgerEntryBean pickerEntry;
    private EditText customCategoryInput;

    private void showCategoryDialog() {

        // If the list for the current type has not arrived yet, the dialog is not built. Another
        // load is requested and the user is asked to try again.
        if (1 == categoryType && ListUtils.isEmpty(incomeCategories) ||
                2 == categoryType && ListUtils.isEmpty(expendCategories)) {
            presenter.loadCategories(categoryType);

            ToastUtils.showShort("正在加载类目,请稍后重试");

            return;
        }

        categoryDialog = new b_2.a_2()
                .a((DialogParams params) -> {
                    //这里或得到Params对象，并对其设置
                    params.e = 0.75F;
                })
                .c(true)
                .b(false)
                .a(R.layout.dialog_ledger_category, holder -> {
                    SuperTextView titleStv = (SuperTextView) holder.c(R.id.dialog_ledger_category_title_stv);
                    // The wheel works on pickerCategories, so it is refilled from the matching
                    // cache every time the dialog's layout is bound.
                    pickerCategories.clear();
                    pickerCategories.addAll(1 == categoryType ? incomeCategories : expendCategories);
                    // The wheel starts on the first category whose name equals the current
                    // selection, or on index 0 if none matches. Example: with the names [A, B, C]
                    // and selection "B", the position is 1.
                    int position = 0;
                    for (int i = 0; i < pickerCategories.size(); i++){
                        if (1 == categoryType && pickerCategories.get(i).getCategory().equals(selectedEntry.getCategory()) ||
                                2 == categoryType && pickerCategories.get(i).getCategory().equals(selectedEntry.getCategory())) {
                            position = i;
                            break;
                        }
                    }
                    // The wheel's entry, the matched one or the first, is held apart from
                    // selectedEntry until confirm, so cancel keeps the old selection.
                    pickerEntry = pickerCategories.get(position);
                    titleStv.setText(1 == categoryType ? "收入类目" : "支出类目");
                    titleStv.a(1 == categoryType ? getResources().getColor(R.color.green_9ED881) :
                            getResources().getColor(R.color.red_F56C6C));

                    WheelView pickerWv = (WheelView) holder.c(R.id.dialog_ledger_category_pick_wv);
                    pickerWv.setCyclic(false);//是否循环
                    pickerWv.setItemsVisibleCount(5);
                    pickerWv.setAlphaGradient(true);
                    // Example: with 5 visible rows and position 3, the fourth category starts at
                    // the centre.
                    pickerWv.setCurrentItem(position);
                    pickerWv.setAdapter(new com.bigkoo.pickerview.a.a_2<>(pickerCategories));
                    // Each scroll of the wheel updates pickerEntry. Confirm makes it the
                    // selection, copies its name into the label and restyles.
                    pickerWv.setOnItemSelectedListener(index -> {
                        pickerEntry = pickerCategories.get(index);
                    });

                    holder.c(R.id.dialog_ledger_category_canccel_tv).setOnClickListener(v -> {
                        categoryDialog.e();
                    });
                    holder.c(R.id.dialog_ledger_category_confirm_tv).setOnClickListener(v -> {
                        categoryDialog.e();
                        selectedEntry = pickerEntry;
                        mLedgerDetailCategoryTv.setText(selectedEntry.getCategory());
                        refreshSubmitState();
                    });
                    // Leads to the free-text dialog. The new category then arrives through
                    // onCategoryCreated.
                    holder.c(R.id.dialog_ledger_category_pick_cus_stv).setOnClickListener(v -> {
                        categoryDialog.e();
                        showCustomCategoryDialog();
                    });
                });
        categoryDialog.a(getSupportFragmentManager());
    }

    private void showCustomCategoryDialog() {

        customCategoryDialog = new b_2.a_2()
                .a((DialogParams params) -> {
                    //这里或得到Params对象，并对其设置
                    params.e = 0.75F;
                })
                .c(true)
                .b(false)
                .a(R.layout.dialog_ledger_cus_category, holder -> {
                    // Stored in a field so the delayed keyboard callback below can reach it once
                    // the layout has been bound.
                    customCategoryInput = (EditText) holder.c(R.id.dialog_ledger_cus_category_canccel_et);
                    holder.c(R.id.dialog_ledger_cus_category_canccel_tv).setOnClickListener(v -> {
                        KeyboardUtils.hideSoftInput(customCategoryInput);
                        customCategoryDialog.e();
                    });
                    holder.c(R.id.dialog_ledger_cus_category_confirm_tv).setOnClickListener(v -> {
                        // Blank names are rejected here, and the dialog stays open so the user can
                        // type one.
                        if (TextUtils.isEmpty(customCategoryInput.getText().toString())) {
                            ToastUtils.showShort("请填写类目名称");
                            return;
                        }
                        KeyboardUtils.hideSoftInput(customCategoryInput);
                        customCategoryDialog.e();
                        RequestParams params = new RequestParams();
                        // The new category is created under the type currently selected on the
                        // toggle.
                        params.putValue("type", categoryType);
                        params.put("categoryName", customCategoryInput.getText().toString());
                        presenter.createCategory(params.build());
                    });
                });
        customCategoryDialog.a(getSupportFragmentManager());
        // The keyboard is requested after 200 ms. The null check covers the case where the
        // dialog's layout has not yet assigned customCategoryInput.
        new CountDownTimer2().postDelayed(200L, new CountDownTimer2.Callback() {
            @Override
            public void onDelayed(int time) {
                if (customCategoryInput != null) {
                    KeyboardUtils.showSoftInput(customCategoryInput);
                }
            }
        });
    }

    private LedgerAmountDialog amountDialog;

    private void showAmountDialog() {
        amountDialog = new LedgerAmountDialog(activity);
        amountDialog.setHint("");
        amountDialog.setConfirmText("输入金额");
        amountDialog.setOnConfirmListener(new LedgerAmountDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String amount) {
                // Only the label changes here. The amount string is sent exactly as the dialog
                // returned it.
                mLedgerDetailAmountTv.setText(amount);
                refreshSubmitState();
            }
        });
        amountDialog.show();
    }

    private void showDeleteDialog() {
        deleteDialog = new b_2.a_2()
                .a((DialogParams params) -> {
                    //这里或得到Params对象，并对其设置
                    params.e = 0.75F;
                })
                .c(true)
                .b(false)
                .a("确定删除此条记录?")
                .a((TitleParams params) -> {
                    //这里或得到Params对象，并对其设置
                    params.c = 60;
                })
                .b("取消", view -> {
                    deleteDialog.e();
                })
                .a("确定", view -> {
                    deleteDialog.e();
                    // Deletion uses the id of the record passed in the intent. Success is handled
                    // in onRecordDeleted.
                    presenter.deleteRecord(record.getId());
                })
                .a((ButtonParams params) -> {
                    params.b = getResources().getColor(R.color.red_FF5150);
                });
        deleteDialog.a(getSupportFragmentManager());
    }

    private void saveRecord() {
        // Each required field gets its own check with the same toast, and the method stops at the
        // first empty one. Here, unlike refreshSubmitState, the message is required too.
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

        RequestParams params = new RequestParams();
        // The category is sent by selectedEntry's id, not by the label text.
        params.put("categoryId", selectedEntry.getId());
        params.put("amount", mLedgerDetailAmountTv.getText().toString());
        params.put("date", mLedgerDetailDateTv.getText().toString());
        params.put("exactWords", mLedgerDetailMsgTv.getText().toString());
        // The same parameters serve both calls. Only an update adds the record's id.
        if (!isEdit) {
            presenter.addRecord(params.build());
        } else {
            params.put("id", record.getId());
            presenter.updateRecord(params.build());
        }
    }

    @OnClick({R.id.ledger_detail_back_iv, R.id.ledger_detail_income_stv, R.id.ledger_detail_expend_stv,
            R.id.ledger_detail_category_rl, R.id.ledger_detail_amount_rl, R.id.ledger_detail_date_rl,
            R.id.ledger_detail_next_stv, R.id.ledger_detail_edit_save_stv, R.id.ledger_detail_edit_delete_stv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ledger_detail_back_iv:
                finish();
                break;
            case R.id.ledger_detail_income_stv:
                // Pressing the active type again does nothing, so the current selection is kept
                // and categories are not reloaded.
                if (categoryType == 1) {
                    return;
                }
                // This must be set before switchCategoryType, which copies selectedEntry's name
                // into the category label.
                selectedEntry = prizeEntry;
                switchCategoryType(1);
                break;
            case R.id.ledger_detail_expend_stv:
                if (categoryType == 2) {
                    return;
                }
                selectedEntry = entryFeeEntry;
                switchCategoryType(2);
                break;
            case R.id.ledger_detail_category_rl:
                showCategoryDialog();
                break;
            case R.id.ledger_detail_amount_rl:
                showAmountDialog();
                break;
            case R.id.ledger_detail_date_rl:
                // The picked date is formatted as yyyy-MM-dd, the same pattern used for the
                // default date in initViews.
                new com.bigkoo.pickerview.b.b_2(activity, new g() {
                    @Override
                    public void a(Date date, View v) {
                        // refreshSubmitState runs before the date label is set, so the styling
                        // reflects the previous date text until the next refresh.
                        refreshSubmitState();
                        mLedgerDetailDateTv.setText(DateUtils.format(date, "yyyy-MM-dd"));
                    }
                })
                        .a((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                        .a()
                        .d();
                break;
            case R.id.ledger_detail_edit_delete_stv:
                showDeleteDialog();
                break;
            // The bottom button and the edit bar's save button share one handler, and saveRecord
            // decides between add and update.
            case R.id.ledger_detail_next_stv:
            case R.id.ledger_detail_edit_save_stv:
                saveRecord();
                break;
        }
    }

    @Override
    public void onCategoriesLoaded(List<LedgerEntryBean> categories) {
        // The result goes into the cache chosen by categoryType at the moment it arrives, not by
        // the type that was requested.
        if (1 == categoryType) {
            incomeCategories.clear();
            incomeCategories.addAll(categories);
        } else {
            expendCategories.clear();
            expendCategories.addAll(categories);
        }
    }

    @Override
    public void onCategoryCreated(LedgerEntryBean result) {
        ToastUtils.showShort("类目创建成功");
        // The new id and name go into a new selectedEntry, so prizeEntry, entryFeeEntry and the
        // cached lists keep their own. The list is then reloaded so the new category appears in
        // the picker.
        selectedEntry = new LedgerEntryBean();
        selectedEntry.setId(result.getCategoryId());
        selectedEntry.setCategory(result.getCategory());
        presenter.loadCategories(categoryType);
        mLedgerDetailCategoryTv.setText(result.getCategory());
    }

    @Override
    public void onRecordAdded() {
        // Every successful change posts the same "ledger" refresh event before closing, so other
        // screens can listen for it and reload.
        EventBusHelper.post(new BaseRefreshEvent("ledger"));

        ToastUtils.showShort("记录成功");

        finish();
    }

    @Override
    public void onRecordSaved() {
        // Same sequence as onRecordAdded, used after updateRecord succeeds.
        EventBusHelper.post(new BaseRefreshEvent("ledger"));

        ToastUtils.showShort("保存成功");

        finish();
    }

    @Override
    public void onRecordDeleted() {
        // Same sequence, used after deleteRecord succeeds for the intent's record.
        EventBusHelper.post(new BaseRefreshEvent("ledger"));

        ToastUtils.showShort("删除成功");

        finish();
    }
}
