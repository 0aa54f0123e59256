/*
 * Lets a user build a list of drugs with doses in a two-column grid, where the last row is a blank
 * placeholder (emptyBean) for typing the next drug name. Typing a name runs a search through the
 * presenter, tapping a result fills the row, and a number keyboard then sets that row's dose.
 * Every handler shares drugsBeans and position, the index of the row being edited. The list's add,
 * addAll, clear and remove calls refresh the count, weight and price totals. initData relies on
 * the adapter and keyboards that initView creates, then loads the drugs from PrescriptionEditor
 * and sends them through the presenter's updateContent, whose reply replaces the list. Saving
 * checks doses and stock, then either saves through the editor or has the presenter check the
 * drugs, and any call to finish first shows a save-or-discard dialog.
 */
package com.sysavan.patient.ui.editdrug;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.sysavan.patient.R;
import com.sysavan.patient.ui.dialog.StandardDialogFragment;
import com.sysavan.patient.ui.editdrug.editor.DrugStore;
import com.sysavan.patient.ui.editdrug.editor.EditorBackDialog;
import com.sysavan.patient.ui.editdrug.editor.PrescriptionEditor;
import com.sysavan.patient.ui.editdrug.editor.PriceDetailDialog;
import com.sysavan.patient.ui.editdrug.editor.SelectDrugModeDialog;
import com.sysavan.patient.ui.prescribe.template.ReferenceTemplateActivity;
import com.sysavan.patient.ui.workbench.template.QuoteTemplateActivity;
import com.sysavan.patient.utils.CommonUtil;
import com.fh.baselib.base.TipDialogFragment;
import com.sysavan.patient.bean.CheckMedicineBean;
import com.fh.baselib.mvp.MvpBaseActivity;
import com.fh.baselib.utils.ExtendFunKt;
import com.fh.baselib.utils.LogUtil;
import com.fh.baselib.utils.ScreenUtils;
import com.fh.baselib.utils.SingleClickUtil;
import com.fh.baselib.utils.ToastUtil;
import com.github.xubo.statusbarutils.StatusBarUtils;
import com.hx.chat.ui.activity.ChatActivity;
import com.hx.chat.ui.dialog.CheckMedicineDialog;
import com.hx.chat.utils.SoftKeyBoardListener;

import com.fh.baselib.utils.dy.RxBusCodeInJava;
import gorden.rxbus2.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 编辑药物
 */
public class EditDrugsActivity extends MvpBaseActivity<EditDrugContract.EditDrugView, EditDrugPresenter>
        implements CmKeyBoardUtil.OnKeyListener, EditDrugContract.EditDrugView {
    private TextView tvBackIm;
    private NestedScrollView nestedScrollView;
    private CheckedTextView ckbKeyBoard;
    /**
     * Index in drugsBeans of the row being edited, or -1 when none. It is set when a row's name or
     * dose keyboard opens, and reset by clear(), by deleting a row and by saving from the back
     * dialog. The dose keyboard's OK handler writes into drugsBeans.get(position), so it must be a
     * valid index at that point.
     */
    private int position = -1;
    private RecyclerView rvDrugs;
    private TextView tvDrugSum, tvDrugSumPrice, tvModifyMultiple;
    private RecyclerView rvSearch;
    private TextView tvStandardTips;
    private List<DrugsBean> searchDrugsBeanList;
    private SearchDrugsAdapter searchDrugsAdapter;
    private DrugsAdapter drugsAdapter;
    private TextView tvDrugSumWeight;
    private LinearLayout llytSmallPackageTips;
    private LinearLayout llytDelete;
    private CustomLayoutManager layoutManger;
    /**
     * Caller kind from the intent. 1 keeps the back-to-chat button enabled and 3, 4 and 5 grey it
     * out. 3 also skips the server content refresh at start and saves straight through the editor
     * without the drug check.
     */
    private int fromType = 0;
    private LinearLayout ky_keyboard_parent;
    private KeyboardUtil keyboardUtil;
    private CmKeyBoardUtil cmKeyBoardUtil;
    private EditText currentEdit;
    PrescriptionEditor editor;
    /**
     * Blank row for typing the next drug name. The totals subtract one for it, so a list of size
     * one holds no drugs. updateContentSuccess swaps in a new instance, and every identity check
     * (==, remove, indexOf) must use the current one.
     */
    private DrugsBean emptyBean;
    private String conversationId;
    private String drugsId;
    /**
     * Request code for template and history selection; a RESULT_OK reply reloads the list from the
     * editor's take list.
     */
    private static int REQUEST_CODE_SELECT_TEMP = 100;
    /**
     * The reply carries the dose factor in the modify_count extra.
     */
    private int ACTION_CODE = 2;//跳转到 修改药物多倍
    private final int TO_BE_MDT = 5;
    // 列表内容变化时刷新标题栏统计
    private List<DrugsBean> drugsBeans = new ArrayList<DrugsBean>() {
        // set() is not overridden, so replacing a row with set() leaves the totals stale until
        // another mutator or updateTitle runs.
        @Override
        public boolean add(DrugsBean bean) {
            boolean add = super.add(bean);
            EditDrugsActivity.this.updateTitle();
            return add;
        }

        @Override
        public void add(int index, DrugsBean bean) {
            super.add(index, bean);
            EditDrugsActivity.this.updateTitle();
        }

        @Override
        public boolean addAll(Collection<? extends DrugsBean> collection) {
            boolean addAll = super.addAll(collection);
            EditDrugsActivity.this.updateTitle();
            return addAll;
        }

        // Besides refreshing the totals, clearing resets position, since no edited row is left for
        // it to point at.
        @Override
        public void clear() {
            super.clear();
            EditDrugsActivity.this.updateTitle();
            EditDrugsActivity.this.position = -1;
        }

        @Override
        public boolean remove(Object o) {
            boolean remove = super.remove(o);
            if (remove) {
                EditDrugsActivity.this.updateTitle();
            }
            return remove;
        }

        @Override
        public DrugsBean remove(int index) {
            DrugsBean bean = super.remove(index);
            EditDrugsActivity.this.updateTitle();
            return bean;
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        drugsAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so the fields hold them before any setup the
        // base class runs during creation.
        conversationId = getIntent().getStringExtra("conversationId");
        drugsId = getIntent().getStringExtra("drugsId");
        fromType = getIntent().getIntExtra("fromType", 0);
        // Defaults to true when the extra is absent, replacing the field's false initialiser.
        numColorRed = getIntent().getBooleanExtra("numColorRed", true);
        LogUtil.Companion.i("页面跳转来源fromType:" + fromType);
        super.onCreate(savedInstanceState);
    }

    /**
     * Looks up views and wires the bottom-bar buttons. Clear, save and modify-multiple all return
     * at once while only the placeholder row is present.
     */
    private void findId() {
        rvDrugs = findViewById(R.id.rv_drugs);
        tvDrugSum = findViewById(R.id.tv_drug_sum);
        tvDrugSumWeight = findViewById(R.id.tv_drug_sum_weight);
        tvDrugSumPrice = findViewById(R.id.tv_drug_sum_price);
        tvDrugSumPriceDetail = findViewById(R.id.tv_drug_sum_price_detail);
        tvDrugSumPriceDetail.setOnClickListener(v -> {
            PriceDetailDialog dialog = new PriceDetailDialog();
            // The dialog gets a copy, so removing the placeholder from it leaves the on-screen
            // list untouched.
            List<DrugsBean> data = new ArrayList<>(drugsBeans);
            data.remove(emptyBean);
            dialog.setData(data);
            dialog.show(getSupportFragmentManager(), "price_detail");
        });
        ky_keyboard_parent = findViewById(R.id.ky_keyboard_parent);
        rvSearch = findViewById(R.id.rv_drugs_list);
        TextView tvStore = findViewById(R.id.tv_store);
        tvBackIm = findViewById(R.id.tv_back_im);
        tvModifyMultiple = findViewById(R.id.tv_modify_multiple);
        ckbKeyBoard = findViewById(R.id.ckb_keyboard);
        ckbKeyBoard.setChecked(CommonUtil.INSTANCE.getKeyBoardType());
        nestedScrollView = findViewById(R.id.nsv);
        llytSmallPackageTips = findViewById(R.id.llyt_small_package_tips);
        llytDelete = findViewById(com.dralerix.mdt.R.id.llyt_delete);
        tvStandardTips = findViewById(R.id.tv_standard_tips);
        tvStandardTips.setVisibility(View.GONE);
        setCkbKeyBoardText();
        tvStore.setOnClickListener(v -> editor.selectDrugStoreByType(EditDrugsActivity.this, ""));
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // After confirmation, every row is dropped and the placeholder is reset to name-edit mode
        // and put back as the only row. The editor's medicine list is cleared too.
        findViewById(R.id.tv_clear).setOnClickListener(view -> {
            if (drugsBeans.size() - 1 == 0) {
                return;
            }
            new TipDialogFragment.TipDialogBuilder()
                    .content("确认清空当前处方吗？清空后，当前已选择的药材将无法恢复", 0)
                    .leftBtnText("清空").rightBtnText("不清空")
                    .leftClick(() -> {
                        layoutManger.clearEditPos();
                        // The size is captured before clear() so the removal notice covers every
                        // old row.
                        int size = drugsBeans.size();
                        drugsBeans.clear();
                        drugsAdapter.notifyItemRangeRemoved(0, size);
                        adjustSoftKeyboard(0, ky_keyboard_parent);
                        emptyBean.setNameOnEdit(true);
                        emptyBean.setNum("");
                        emptyBean.setName("");
                        drugsBeans.add(emptyBean);
                        drugsAdapter.notifyItemInserted(0);
                        editor.clearMedicineDrugsList();
                        return null;
                    }, true)
                    .rightClick(() -> null, true)
                    .show(getSupportFragmentManager());
        });

        findViewById(R.id.tv_save).setOnClickListener(view -> {
            if (drugsBeans.size() - 1 == 0) {
                return;
            }
            List<DrugsBean> data = new ArrayList<>(drugsBeans);
            data.remove(emptyBean);
            // Blocks saving while any drug has a dose that is not a whole number.
            if (showPackageTips(data)) {
                toast("请按页面提示输入正确的剂量！");
                return;
            }
            //是否有药品缺药
            StringBuffer sbLack = new StringBuffer();
            for (int i = 0; i < drugsBeans.size(); i++) {
                if (drugsBeans.get(i).getLack() == 1) {
                    sbLack.append(drugsBeans.get(i).getNikename() + "、");
                }
            }
            if (sbLack.length() > 0) {
                sbLack.deleteCharAt(sbLack.length() - 1);
                // The message names the current store's type and highlights the missing drugs
                // through Html.fromHtml.
                String content = "当前" + editor.getStoreArea().getCurrentStore().getStoreType().getTypeidname()
                        + "暂无<font color='#FA8C16'>" + sbLack + "</font>，请您更换药材";
                new TipDialogFragment.TipDialogBuilder().content(Html.fromHtml(content))
                        .rightBtnText("修改处方").rightClick(() -> null, true).show(getSupportFragmentManager());
                return;
            }
            //药物克数判断
            StringBuffer sb = new StringBuffer();
            boolean isHint = false;
            for (int i = 0; i < drugsBeans.size(); i++) {
                if (!drugsBeans.get(i).getName().isEmpty() && (drugsBeans.get(i).getNum().isEmpty() || "0".equals(drugsBeans.get(i).getNum()))) {
                    sb.append(drugsBeans.get(i).getNikename());
                    sb.append("、");
                    isHint = true;
                }
            }
            if (isHint) {
                toast(sb.substring(0, sb.toString().length() - 1) + "剂量不能为0，请您修改药材剂量再进行下一步");
                return;
            }

            // fromType 3 hands the placeholder to editor.save and closes with RESULT_OK. Other
            // callers send the list without the placeholder to the presenter, and the reply
            // arrives in onCheckSuccess or onCheckFail.
            if (this.fromType == 3) {
                editor.save(emptyBean);
                setResult(RESULT_OK, new Intent());
                superFinish();
            } else {
                getMPresenter().checkMedicine(data);
            }


        });
        SingleClickUtil.proxyOnClickListener(1, tvBackIm, v -> {
            // Opens the chat with conversationId as the user id, chat type 2, the drug flag, and
            // the editor's pid when it has one.
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("userId", conversationId);
            intent.putExtra("chatType", 2);
            intent.putExtra("drug", true);
            if (!TextUtils.isEmpty(editor.getPid())) {
                intent.putExtra("pid", editor.getPid());
            }
            startActivity(intent);
        });
        SingleClickUtil.proxyOnClickListener(1, tvModifyMultiple, v -> {
            if (drugsBeans.size() - 1 == 0) {
                return;
            }
            Intent intent = new Intent(getMContext(), ModifyMultipleActivity.class);
            intent.putExtra("grammage", tvDrugSumWeight.getText().toString());
            startActivityForResult(intent, ACTION_CODE);
        });
        // The checkbox state is flipped here, then switchKeyboard applies the new choice to the
        // label, the adapter and the open name field.
        SingleClickUtil.proxyOnClickListener(1, ckbKeyBoard, view -> {
            ckbKeyBoard.toggle();
            switchKeyboard();
        });
        // When the system soft keyboard appears, the custom name keyboard is hidden so the two
        // never show at once.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                cmKeyBoardUtil.hideKeyboard();
            }

            @Override
            public void keyBoardHide(int height) {

            }
        });

    }

    /**
     * 关闭模板相关页面并结束当前页面
     */
    private void superFinish() {
        ActivityUtils.finishActivity(ReferenceTemplateActivity.class);
        ActivityUtils.finishActivity(QuoteTemplateActivity.class);
        super.finish();
    }

    @Override
    public void finish() {
        hidenKeyBoard();
        CommonUtil.INSTANCE.saveKeyBoardType(ckbKeyBoard.isChecked());
        // With only the placeholder present, the list is published to the editor as it stands and
        // the screen closes without a dialog.
        if (drugsBeans.size() - 1 == 0) {
            editor.getTakeMedicineDrugsList().clear();
            editor.getTakeMedicineDrugsList().addAll(drugsBeans);
            editor.getTakeMedicienObserver().postValue(editor.getTakeMedicineDrugsList());
            editor.finish();
            superFinish();
            return;
        }
        //药物克数判断
        StringBuffer sb = new StringBuffer();
        boolean isHint = false;
        for (DrugsBean drug : drugsBeans) {
            if (!drug.getName().isEmpty() && (drug.getNum().isEmpty() || "0".equals(drug.getNum()))) {
                sb.append(drug.getNikename());
                sb.append("、");
                isHint = true;
            }
        }
        if (isHint) {
            toast(sb.substring(0, sb.toString().length() - 1) + "剂量不能为0，请您修改药材剂量再进行下一步");
            return;
        }
        // The back dialog lists every drug except the placeholder and those whose isUnLack is
        // true.
        List<DrugsBean> data = new ArrayList<>();
        for (DrugsBean drug : drugsBeans) {
            if (!drug.isUnLack() && drug != emptyBean) {
                data.add(drug);
            }
        }
        EditorBackDialog dialog = new EditorBackDialog(data);
        // Discarding ends the editor session and clears its medicine list before closing.
        dialog.setOnNoSaveClick(() -> {
            editor.finish();
            editor.clearMedicineDrugsList();
            superFinish();
            return null;
        });
        dialog.setOnSaveClick(() -> {
            // The whole-number check runs here too, and a failed check keeps both the dialog's
            // action and the screen open.
            if (showPackageTips(data)) {
                toast("请按页面提示输入正确的剂量！");
                return null;
            } else {
                position = -1;
                // The placeholder is dropped so only real drugs reach the editor's take list and
                // its observer.
                if (drugsBeans.contains(emptyBean)) {
                    drugsBeans.remove(emptyBean);
                }
                editor.getTakeMedicineDrugsList().clear();
                editor.getTakeMedicineDrugsList().addAll(drugsBeans);
                editor.getTakeMedicienObserver().postValue(editor.getTakeMedicineDrugsList());
                superFinish();
                return null;
            }
        });
        dialog.show(getSupportFragmentManager(), "back");
    }

    /**
     * Refreshes the count, weight and price in the title bar. Work is posted with runOnUiThread
     * because the list mutators call it from wherever they run. Count is size minus one for the
     * placeholder. Weight and price are string running totals, each handed to a drug's
     * calculateTotalNum and addSumPrice, which return the new total. Rows with an empty name are
     * skipped.
     */
    private void updateTitle() {
        runOnUiThread(() -> {
            tvDrugSum.setText(drugsBeans.size() - 1 + "");
            String sum = "0";
            String sumGram = "0";
            for (int i = 0; i < drugsBeans.size(); i++) {
                DrugsBean drugsBean = drugsBeans.get(i);
                if (TextUtils.isEmpty(drugsBean.getName())) {
                    continue;
                }
                sumGram = drugsBean.calculateTotalNum(sumGram);
                sum = drugsBean.addSumPrice(sum);
            }
            LogUtil.Companion.i("总价：" + sum);
            tvDrugSumWeight.setText(sumGram);
            String price = CommonUtil.INSTANCE.formatMoneyRaw(String.valueOf(sum));
            tvDrugSumPrice.setText("" + price);
            // With no drugs, save, clear and modify-multiple are drawn grey; otherwise they are
            // drawn in their active colours.
            if (drugsBeans.size() - 1 == 0) {
                ExtendFunKt.setTextColorResource(findViewById(R.id.tv_save), R.color.txtGray_3f);
                ExtendFunKt.setTextColorResource(findViewById(R.id.tv_clear), R.color.txtGray_3f);
                ExtendFunKt.setTextColorResource(tvModifyMultiple, R.color.txtGray_3f);
            } else {
                ExtendFunKt.setTextColorResource(findViewById(R.id.tv_save), R.color.color_1890FF);
                ExtendFunKt.setTextColorResource(findViewById(R.id.tv_clear), R.color.color_262626);
                ExtendFunKt.setTextColorResource(tvModifyMultiple, R.color.color_262626);
            }
        });

    }

    @Override
    public void initData() {
        emptyBean = new DrugsBean();
        emptyBean.setNameOnEdit(true);
        emptyBean.setName("");
        emptyBean.setNum("");
        editor = PrescriptionEditor.Companion.init();
        // The editor keeps the store name and type views updated from its store state.
        editor.obsverDrugStore(EditDrugsActivity.this, findViewById(R.id.tv_store), findViewById(R.id.tv_store_type));
        drugsAdapter.setModeEnable(editor.modeEnable());
        if (fromType == 1) {
            tvBackIm.setEnabled(true);
        } else if (fromType == 3) {
            tvBackIm.setTextColor(getResources().getColor(R.color.txtGray_3f));
            tvBackIm.setEnabled(false);
        } else if (fromType == 4) {
            tvBackIm.setTextColor(getResources().getColor(R.color.txtGray_3f));
            tvBackIm.setEnabled(false);
        } else if (fromType == 5) {
            tvBackIm.setTextColor(getResources().getColor(R.color.txtGray_3f));
            tvBackIm.setEnabled(false);
        }
        drugsBeans = editor.obtainDrugsData(drugsBeans);
        // An empty load shows only the placeholder with no loading dialog.
        if (drugsBeans.isEmpty()) {
            drugsBeans.add(emptyBean);
            setDrugsRvHeight();
        } else {
            //修改药材内容
            showDialog();
            // The drugs are copied before the placeholder is appended, so the server update gets
            // only real drugs. The loading dialog shown above is closed by updateContentSuccess or
            // uploadPicturesFail.
            if (this.fromType != 3) {
                List<DrugsBean> templateList = new ArrayList<>();
                if (!drugsBeans.isEmpty()) {
                    templateList.clear();
                    templateList.addAll(drugsBeans);
                }
                drugsBeans.add(emptyBean);
                updateDrugsContent(templateList);
            } else {
                // fromType 3 keeps the loaded drugs as they are and closes the loading dialog at
                // once.
                drugsBeans.add(emptyBean);
                drugsAdapter.notifyDataSetChanged();
                setDrugsRvHeight();
                dismissDialog();
            }
        }

    }

    /**
     * Handles a tap on a search result.
     */
    private void setSearchAdapterListener() {
        searchDrugsAdapter.setOnClickListener(item -> runOnUiThread(() -> {
            // A drug already in the list, by DrugsBean equality, is rejected with a toast.
            if (drugsBeans.contains(item)) {
                ToastUtil.Companion.show(item.getNikename() + "重复了");
                return;
            }
            if (drugsAdapter != null) {

                hidenKeyBoard();
                item.setNumOnEdit(true);
                // The row at position, the placeholder being typed into, becomes the chosen drug
                // in dose-edit mode. set() does not refresh the totals, but the add below does.
                drugsBeans.set(position, item);
                drugsAdapter.notifyItemChanged(position);
                // The placeholder is blanked, set to show mode and appended again, giving a fresh
                // row for the next name.
                emptyBean.setNameOnEdit(false);
                emptyBean.setNum("");
                emptyBean.setName("");
                drugsBeans.add(emptyBean);
                drugsAdapter.notifyItemChanged(drugsBeans.indexOf(emptyBean));
                searchDrugsBeanList.clear();
                searchDrugsAdapter.notifyDataSetChanged();
                rvSearch.setVisibility(View.GONE);
                setDrugsRvHeight();
                // Checks whether the chosen drug needs the granule-standard tip or dialog.
                addDrugShowStandardTips(item, position);
            }
        }));
    }

    /**
     * When true, updateContentSuccess marks every loaded dose to be shown in red. It is set from
     * the intent and again after a template is applied.
     */
    private boolean numColorRed = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SELECT_TEMP) {
            if (resultCode == RESULT_OK) {
                //更新药品列表
                numColorRed = true;
                // A chosen template is already in the editor's take list; it goes through
                // updateContent, whose reply replaces the rows.
                updateDrugsContent(editor.getTakeMedicineDrugsList());
            } else {
                drugsAdapter.notifyDataSetChanged();
                setDrugsRvHeight();
            }
        } else if (requestCode == ACTION_CODE) {//修改处方多倍返回
            if (resultCode == RESULT_OK && null != data) {
                // A missing extra gives a factor of 1, and a factor of 1 leaves every dose
                // unchanged.
                double dosage = data.getDoubleExtra("modify_count", 1);
                LogUtil.Companion.i("修改后的倍数：" + dosage);
                if (dosage != 1) {
                    // The placeholder and rows without a dose are skipped. Each dose is multiplied
                    // and rounded half up to a whole number: a factor of 1.5 turns "10" into "15"
                    // and "7" (10.5) into "11".
                    for (int i = 0; i < drugsBeans.size(); i++) {
                        String num = drugsBeans.get(i).getNum();
                        if (drugsBeans.get(i) == emptyBean || TextUtils.isEmpty(num)) {
                            continue;
                        }
                        BigDecimal bigDecimal2 = new BigDecimal(dosage);
                        // new BigDecimal(num) throws NumberFormatException if a dose is not a
                        // plain decimal string.
                        BigDecimal bigDecimal3 = new BigDecimal(num);
                        BigDecimal bigDecimal4 = bigDecimal2.multiply(bigDecimal3);
                        drugsBeans.get(i).setNum(bigDecimal4.setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                    }
                    // Scaled doses end any row editing, then the grid and totals are redrawn;
                    // setNum does not go through the list's refresh hooks.
                    layoutManger.clearEditPos();
                    drugsAdapter.notifyDataSetChanged();
                    updateTitle();
                }
            }
        }
    }

    @Subscribe(code = RxBusCodeInJava.REFRESH_EDITOR_DRUGS)
    public void onEditorRefresh() {
        drugsAdapter.notifyDataSetChanged();
    }

    /*
    药品列表点击事件
     */
    private void setAdapterListener() {
        drugsAdapter.setOnClickListener(new DrugsAdapter.SetOnClickListener() {
            @Override
            public void getTemplateList() {
                EditDrugsActivity.this.runOnUiThread(() -> {
                    EditDrugsActivity.this.hidenKeyBoard();
                    if (keyboardUtil != null) {
                        keyboardUtil.hideKeyboard();
                    }
                    EditDrugsActivity.this.editor.getTakeMedicineDrugsList().clear();
                    EditDrugsActivity.this.editor.getTakeMedicineDrugsList().addAll(drugsBeans);
                    EditDrugsActivity.this.editor.selectTemplateAndHistory(EditDrugsActivity.this,
                            REQUEST_CODE_SELECT_TEMP, drugsId, conversationId, drugsBeans.size());
                });
            }

            @Override
            public void showKeyboard(EditText editText, DrugsBean drugsBean) {
                if (keyboardUtil != null) {
                    keyboardUtil.hideKeyboard();
                }
                rvDrugs.post(() -> {
                    dismissStandardTips();
                    int editePos = drugsBeans.indexOf(drugsBean);
                    if (!drugsBean.isNameOnEdit()) {
                        drugsBean.setNameOnEdit(true);
                        drugsAdapter.notifyItemChanged(editePos);
                    } else {
                        int moveTo = layoutManger.scrollDistance(editePos);
                        rvDrugs.scrollBy(0, moveTo);
                        // The previous row's dose editing is closed first. The size check guards
                        // against a position left over from a list that has since shrunk.
                        if (position != -1 && position != editePos && position < drugsBeans.size()) {
                            DrugsBean prePosDrug = drugsBeans.get(position);
                            if (prePosDrug.isNumOnEdit()) {
                                prePosDrug.setNumOnEdit(false);
                                layoutManger.clearEditPos();
                                drugsAdapter.notifyItemChanged(position);
                            }
                        }


                        // The name field starts empty, and position moves to this row so a picked
                        // search result lands here.
                        editText.setText("");
                        currentEdit = editText;
                        attachKeyBoard(editText);
                        adjustSoftKeyboard(editePos, ky_keyboard_parent);
                        position = editePos;
                        setDrugsRvHeight();
                    }

                });
            }

            @Override
            public void delectItem(DrugsBean drugsBean) {
                Log.e("aabb", "EditDrugsActivity---delectItem");
                keyboardUtil.hideKeyboard();
                rvDrugs.post(() -> {
                    if (drugsBeans.contains(drugsBean)) {
                        if (keyboardUtil != null && keyboardUtil.isShowing()) {
                            keyboardUtil.hideKeyboard();
                        }
                        // This local position shadows the field, which is why the field is reset
                        // through EditDrugsActivity.this.
                        int position = drugsBeans.indexOf(drugsBean);
                        if (position < 0) {
                            drugsBeans.remove(drugsBean);
                            layoutManger.clearEditPos();
                            drugsAdapter.notifyDataSetChanged();
                        } else {
                            drugsBeans.remove(position);
                            layoutManger.clearEditPos();
                            drugsAdapter.notifyItemRemoved(position);
                            drugsAdapter.notifyItemRangeChanged(position, drugsBeans.size());
                        }
                        // The placeholder is re-added if the deleted row was the placeholder
                        // itself, otherwise it is blanked where it stands.
                        int pos = drugsBeans.indexOf(emptyBean);
                        if (pos < 0) {
                            emptyBean.setNameOnEdit(false);
                            emptyBean.setName("");
                            emptyBean.setNum("");
                            emptyBean.setCompany("");
                            drugsBeans.add(emptyBean);
                            drugsAdapter.notifyDataSetChanged();
                        } else {
                            drugsBeans.get(pos).setNameOnEdit(false);
                            drugsBeans.get(pos).setName("");
                            drugsBeans.get(pos).setNum("");
                            drugsBeans.get(pos).setCompany("");
                            drugsAdapter.notifyItemChanged(pos);
                        }

                        // Focus moves to the price-detail view, so no field in the grid keeps it
                        // after the delete.
                        tvDrugSumPriceDetail.setFocusable(true);
                        tvDrugSumPriceDetail.setFocusableInTouchMode(true);
                        tvDrugSumPriceDetail.requestFocus();
                        EditDrugsActivity.this.position = -1;
                        Log.e("aabb", "delectItem22");
                    }

                });
            }

            @Override
            public void showNumKeyboard(EditText editText, DrugsBean drugsBean) {
                int editPos = drugsBeans.indexOf(drugsBean);
                Log.e("aabb", "showNumKeyboard----" + drugsBean.getName() + "---" + editText.getTag());
                showStandardTips(drugsBean);
                hidenKeyBoard();
                if (searchDrugsAdapter != null && searchDrugsBeanList != null) {

                    rvSearch.setVisibility(View.GONE);
                }
                if (currentEdit != null) {
                    currentEdit.setText("");
                    currentEdit.setEnabled(false);
                    currentEdit.setFocusable(false);
                    currentEdit.setFocusableInTouchMode(false);
                }
                if (drugsBeans.contains(emptyBean)) {
                    drugsBeans.get(drugsBeans.indexOf(emptyBean)).setName("");
                    drugsBeans.get(drugsBeans.indexOf(emptyBean)).setNum("");
                    drugsBeans.get(drugsBeans.indexOf(emptyBean)).setCompany("");
                    drugsBeans.get(drugsBeans.indexOf(emptyBean)).setNameOnEdit(false);
                }

                hidenKeyBoard();
                // Tapping the dose of the row already being edited shows the keyboard if hidden,
                // then attaches it after 30 ms. A different row first closes the previous row's
                // dose editing, then attaches and takes over position.
                if (position == editPos && !keyboardUtil.isShowing()) {
                    keyboardUtil.showKeyboard();
                }
                if (position == editPos && keyboardUtil.isShowing()) {
                    rvDrugs.postDelayed(() -> {
                        attachNumKeyBoard(editText);
                        scrollToDrugsRvBottom();
                    }, 30);

                } else {
                    rvDrugs.post(() -> {
                        if (position != -1 && position != editPos && position < drugsBeans.size()) {
                            DrugsBean prePosDrug = drugsBeans.get(position);
                            if (prePosDrug.isNumOnEdit()) {
                                prePosDrug.setNumOnEdit(false);
                                drugsAdapter.notifyItemChanged(position);
                            }
                        }
                        attachNumKeyBoard(editText);
                        adjustSoftKeyboard(editPos, findViewById(R.id.keyboard_view));
                        position = editPos;
                    });
                }
            }

            @Override
            public void showMode(DrugsBean item) {
                EditDrugsActivity.this.runOnUiThread(() -> {
                    EditDrugsActivity.this.hidenKeyBoard();
                    if (keyboardUtil != null) {
                        keyboardUtil.hideKeyboard();
                    }
                    selectMode(item);
                });
            }

            @Override
            public void addSelectItem(DrugsBean drugsBean) {
                rvDrugs.post(() -> {
                    EditDrugsActivity.this.layoutManger.clearEditPos();
                    EditDrugsActivity.this.drugsBeans.indexOf(drugsBean);
                    drugsBean.setNumOnEdit(false);
                    EditDrugsActivity.this.drugsBeans.indexOf(emptyBean);
                    drugsBeans.remove(emptyBean);
                    emptyBean.setNameOnEdit(true);
                    emptyBean.setName("");
                    emptyBean.setNum("");
                    int p = drugsBeans.indexOf(drugsBean);
                    drugsBeans.add(p + 1, emptyBean);
                    drugsAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void getNewTemplateList() {
                runOnUiThread(() -> {
                    EditDrugsActivity.this.hidenKeyBoard();
                    if (keyboardUtil != null) {
                        keyboardUtil.hideKeyboard();
                    }
                    EditDrugsActivity.this.editor.getTakeMedicineDrugsList().clear();
                    EditDrugsActivity.this.editor.getTakeMedicineDrugsList().addAll(drugsBeans);
                    EditDrugsActivity.this.editor.selectTemplate(EditDrugsActivity.this, REQUEST_CODE_SELECT_TEMP, drugsBeans.size());
                });

            }

            @Override
            public void refreshData() {
                EditDrugsActivity.this.updateTitle();
            }

            @Override
            public void onItemClick(int i) {
                Log.e("aabb", "onItemClick:" + i + "---position:" + position);
                EditDrugsActivity.this.hidenKeyBoard();
                if (position == i) {
                    return;
                }
                EditDrugsActivity.this.rvDrugs.post(() -> {
                    if (position != -1 && position != i && position < drugsBeans.size()) {
                        DrugsBean prePosDrug = drugsBeans.get(position);
                        if (prePosDrug.isNumOnEdit()) {
                            prePosDrug.setNumOnEdit(false);
                            drugsAdapter.notifyItemChanged(position);
                        }
                    }
                    // The placeholder is blanked and taken out of both edit modes, so only the
                    // tapped row is being edited.
                    int empty = drugsBeans.indexOf(emptyBean);
                    if (empty != -1) {
                        drugsBeans.get(empty).setName("");
                        drugsBeans.get(empty).setNum("");
                        drugsBeans.get(empty).setCompany("");
                        drugsBeans.get(empty).setNameOnEdit(false);
                        drugsBeans.get(empty).setNumOnEdit(false);
                    }

                    // When the placeholder sits directly after the tapped row, the layout manager
                    // gets no edit row; otherwise it gets i. position itself is only moved later,
                    // by showNumKeyboard.
                    if (empty == i + 1) {
                        layoutManger.clearEditPos();
                    } else if (position != i) {
                        layoutManger.setEditPos(i);
                    }
                    if (empty != -1) {
                        drugsAdapter.notifyItemChanged(empty);
                    }
                    Log.e("aabb", "empty----" + emptyBean.isNumOnEdit() + "click:" + drugsBeans.get(i).isNumOnEdit());
                    drugsBeans.get(i).setNumOnEdit(true);
                    drugsAdapter.notifyItemChanged(i);
                    // Asks the server whether this drug needs the granule-standard dialog.
                    getStandardTips(i);
                });
            }
        });
    }

    /**
     * 选择模式
     */
    private void selectMode(DrugsBean drugsBean) {
        SelectDrugModeDialog selectDrugModeDialog = new SelectDrugModeDialog();
        selectDrugModeDialog.setData(drugsBean);
        selectDrugModeDialog.setSelectFinish(drugsBean1 -> {
            int position = drugsBeans.indexOf(drugsBean1);
            drugsAdapter.notifyItemChanged(position);
            return null;
        });
        selectDrugModeDialog.show(getSupportFragmentManager(), "selectMode");

    }

    private void search(String nameText) {
        searchKey(nameText);
    }

    /**
     * Sends a name search for the current store type and store id, and the results arrive in
     * onMedicinesearchSuccess. Empty text hides and clears the result strip before the request
     * goes out.
     */
    private void searchKey(String nameText) {
        if (TextUtils.isEmpty(nameText)) {
            rvSearch.setVisibility(View.GONE);
            searchDrugsBeanList.clear();
        }
        LogUtil.Companion.i("搜索 文本：" + nameText + "----did:" + editor.getStoreArea().getCurrentStore().getDid());
        // A missing store id becomes an empty string, so both the request and later lookups get a
        // non-null value.
        if (editor.getStoreArea().getCurrentStore().getDid() == null) {
            editor.getStoreArea().getCurrentStore().setDid("");
        }
        getMPresenter().medicinesearch(editor.getStoreArea().getCurrentStore().getStoreType().getType(),
                nameText, editor.getStoreArea().getCurrentStore().getDid());
        searchDrugsAdapter.notifyDataSetChanged();
        if (searchDrugsAdapter.getItemCount() > 0) {
            rvSearch.scrollToPosition(0);
        }
    }

    @Override
    public void onNameInput(String nameText) {
        search(nameText);
        setDrugsRvHeight();
    }

    @Override
    public void onHide() {
        setDrugsRvHeight();
    }

    @Override
    public void initView() {
        super.initView();
        showToolbar(false);
        setSwipe(false);
        findId();
        searchDrugsBeanList = new ArrayList<>();
        keyboardUtil = new KeyboardUtil(EditDrugsActivity.this);
        // The dose keyboard's OK writes the entered text as the dose of the row at position and
        // closes dose editing. The placeholder is set back to name-edit mode with an empty dose.
        keyboardUtil.setOnOkClick(s -> {

            DrugsBean editDrugBean = drugsBeans.get(position);
            editDrugBean.setNum(s);
            editDrugBean.setNumOnEdit(false);
            keyboardUtil.hideKeyboard();
            layoutManger.clearEditPos();
            drugsAdapter.notifyItemChanged(position);
            emptyBean.setNameOnEdit(true);
            int emptyIndex = drugsBeans.indexOf(emptyBean);
            if (emptyIndex >= 0) {
                drugsBeans.get(emptyIndex).setNum("");
                drugsAdapter.notifyItemChanged(drugsBeans.indexOf(emptyBean));
            }
            setDrugsRvHeight();
            updateTitle();
        });
        cmKeyBoardUtil = new CmKeyBoardUtil(ky_keyboard_parent, EditDrugsActivity.this, this);
        searchDrugsAdapter = new SearchDrugsAdapter(searchDrugsBeanList);
        searchDrugsAdapter.setEmptyLayout(R.layout.layout_drugs_search_no_result);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(EditDrugsActivity.this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvSearch.setLayoutManager(linearLayoutManager);
        rvSearch.setAdapter(searchDrugsAdapter);
        CustomLayoutManager customLayoutManager = new CustomLayoutManager(ScreenUtils.dip2px(EditDrugsActivity.this, 5),
                ScreenUtils.dip2px(EditDrugsActivity.this, 5),
                ScreenUtils.dip2px(EditDrugsActivity.this, 5),
                ScreenUtils.dip2px(EditDrugsActivity.this, 30));
        layoutManger = customLayoutManager;
        rvDrugs.setLayoutManager(customLayoutManager);
        drugsAdapter = new DrugsAdapter(EditDrugsActivity.this, drugsBeans, fromType);
        // The adapter gets keyboard type 0 while the checkbox is checked and 1 otherwise;
        // switchKeyboard keeps the two in step.
        drugsAdapter.setKeyboardType(ckbKeyBoard.isChecked() ? 0 : 1);
        rvDrugs.setAdapter(drugsAdapter);
        setSearchAdapterListener();
        setAdapterListener();
        drugsAdapter.notifyDataSetChanged();
        // Any scroll of the grid closes the dose keyboard and the name keyboards.
        rvDrugs.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.i("goyoung", "scroll");
                if (keyboardUtil != null) {
                    keyboardUtil.hideKeyboard();
                }
                hidenKeyBoard();
            }
        });


    }

    @Override
    public void initListener() {
        llytDelete.setOnClickListener(view->{
            llytSmallPackageTips.setVisibility(View.GONE);
            CommonUtil.INSTANCE.saveSmallPackageTips(false, editor.getStoreArea().getCurrentStore().getDid());
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().getDecorView().postDelayed(()->{
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }, 100);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        setStatusTextColor();
        setSmallPackageView();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_edit_drugs;
    }


    @Override
    public void onCheckSuccess() {
        drugsBeans.remove(emptyBean);
        editor.getTakeMedicineDrugsList().clear();
        editor.getTakeMedicineDrugsList().addAll(drugsBeans);
        editor.getTakeMedicienObserver().postValue(editor.getTakeMedicineDrugsList());
        setResult(RESULT_OK, new Intent());
        hidenKeyBoard();
        superFinish();
    }

    @Override
    public void onCheckFail(CheckMedicineBean bean) {
        CheckMedicineDialog dialog = new CheckMedicineDialog(bean);
        dialog.setOnSignClick(() -> {
            // Drugs are matched by nickname, and each listed name marks only the first matching
            // row.
            if (bean.getEx() != null) {
                for (int j = 0; j < bean.getEx().size(); j++) {
                    String name = bean.getEx().get(j).getNikename();
                    for (int i = 0; i < drugsBeans.size(); i++) {
                        if (name.equals(drugsBeans.get(i).getNikename())) {
                            drugsBeans.get(i).setSign(true);
                            break;
                        }
                    }
                }
            }
            List<String> fears = bean.getFlatFear();
            for (int j = 0; j < fears.size(); j++) {
                String fear = fears.get(j);
                for (int i = 0; i < drugsBeans.size(); i++) {
                    if (fear.equals(drugsBeans.get(i).getNikename())) {
                        drugsBeans.get(i).setSign(true);
                        break;
                    }
                }
            }
            drugsBeans.remove(emptyBean);
            editor.getTakeMedicineDrugsList().clear();
            editor.getTakeMedicineDrugsList().addAll(drugsBeans);
            editor.getTakeMedicienObserver().postValue(editor.getTakeMedicineDrugsList());
            editor.setCheckMedicine(true);
            setResult(RESULT_OK, new Intent());
            superFinish();
            return null;
        });
        dialog.show(getSupportFragmentManager(), "checkmedicine");
    }

    private void setDrugsRvHeight() {
        // Sets the grid's height to hold every row in two columns. Rows are size divided by two,
        // rounded up, times the first child's height, or 207 px before any child is laid out, plus
        // 8 dp. Five entries with 100 px rows give 3 × 100 + 8 dp.
        int height = 207;
        LogUtil.Companion.i("药品数量：" + drugsBeans.size());
        if (layoutManger != null && layoutManger.getChildAt(0) != null && drugsBeans.size() > 0) {
            height = layoutManger.getChildAt(0).getHeight();
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rvDrugs.getLayoutParams();
        int rows = drugsBeans.size() % 2 == 1 ? (drugsBeans.size() / 2) + 1 : drugsBeans.size() / 2;
        layoutParams.height = rows * height + ScreenUtils.dip2px(getMContext(), 8);

        rvDrugs.setLayoutParams(layoutParams);
        scrollToDrugsRvBottom();
    }

    private void scrollToDrugsRvBottom() {
        // 50 ms later, if the edited row is in the last two entries and is not the first, the
        // outer view scrolls down by the grid height plus 200 px. In a list of 7 this happens for
        // positions 5 and 6.
        nestedScrollView.postDelayed(() -> {
            if (position > 0 && (position == drugsBeans.size() - 1 || position == drugsBeans.size() - 2)) {
                if (null != nestedScrollView && rvDrugs != null) {
                    nestedScrollView.scrollBy(0, rvDrugs.getHeight() + 200);
                }
            }
        }, 50);
    }

    @Override
    public void onMedicinesearchSuccess(DrugsResp data) {
        LogUtil.Companion.i("字母检索回调成功" + data);
        searchDrugsBeanList.clear();
        searchDrugsBeanList.addAll(data.getData());
        searchDrugsAdapter.notifyDataSetChanged();
        rvSearch.setVisibility(View.VISIBLE);
        Log.e("aabb", "onMedicinesearchSuccess");
        scrollToDrugsRvBottom();


    }

    @Override
    public void onMedicinesearchFail(String mes) {
        LogUtil.Companion.i("字母检索回调失败" + mes);
    }

    /**
     * The label names the keyboard the checkbox switches to, depending on its current state.
     */
    private void setCkbKeyBoardText() {
        ckbKeyBoard.setText(ckbKeyBoard.isChecked() ? "切换常用键盘" : "切换简拼键盘");
    }

    /**
     * Applies the keyboard choice. If the dose keyboard is hidden and a name field was opened,
     * that field is re-attached so it gets the newly chosen keyboard.
     */
    private void switchKeyboard() {
        setCkbKeyBoardText();
        if (drugsAdapter != null) {
            drugsAdapter.setKeyboardType(ckbKeyBoard.isChecked() ? 0 : 1);
            drugsAdapter.notifyDataSetChanged();
        }
        if (!keyboardUtil.isShowing() && currentEdit != null) {
            attachKeyBoard(currentEdit);
        }
    }

    /**
     * Makes the name field editable and focused, then attaches the custom keyboard after 100 ms or
     * the system one at once, depending on the checkbox. The dose keyboard is hidden again 300 ms
     * later.
     */
    private void attachKeyBoard(EditText editText) {
        Log.e("aabb", "attach---");
        if (keyboardUtil != null && keyboardUtil.isShowing()) {
            keyboardUtil.hideKeyboard();
        }
        if (editText != null) {
            editText.setEnabled(true);
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            // The watcher is removed before it is added so it is registered once. This goes
            // through currentEdit, which both callers have set to the same field first.
            currentEdit.removeTextChangedListener(nameWatcher);
            currentEdit.addTextChangedListener(nameWatcher);
        }

        if (ckbKeyBoard.isChecked()) {
            KeyboardUtil.hideSystemSofeKeyboard(this, editText);
            rvDrugs.postDelayed(() -> {
                cmKeyBoardUtil.attach(editText);
                scrollToDrugsRvBottom();
            }, 100);
        } else {
            cmKeyBoardUtil.hideKeyboard();
            cmKeyBoardUtil.attachSystemKeyBoard(editText);
            scrollToDrugsRvBottom();
        }
        rvDrugs.postDelayed(() -> {
            if (keyboardUtil != null && keyboardUtil.isShowing()) {
                keyboardUtil.hideKeyboard();
            }
        }, 300);

    }

    /**
     * Forwards each change to the name text into the search.
     */
    private final TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            onNameInput(editable.toString());
        }
    };

    /**
     * Hides the custom name keyboard and the system soft keyboard; the dose keyboard is left as it
     * is.
     */
    private void hidenKeyBoard() {

        if (cmKeyBoardUtil != null) {
            cmKeyBoardUtil.hideKeyboard();
        }
        if (currentEdit != null) {
            KeyboardUtil.hideSystemSofeKeyboard(EditDrugsActivity.this, currentEdit);
        }
    }

    /**
     * Binds the dose keyboard to the field, then hides the name keyboards 120 ms later.
     */
    private void attachNumKeyBoard(EditText editText) {
        Log.e("aabb", "attachNumKeyBoard---:" + editText);
        keyboardUtil.attachTo(editText);
        rvDrugs.postDelayed(() -> hidenKeyBoard(), 120);
    }

    @Override
    public void uploadPicturesFail(String msg) {
        toast("药品信息同步失败，请重新操作");
        dismissDialog();
        superFinish();
    }

    private TextView tvDrugSumPriceDetail;

    @Override
    public void updateContentSuccess(List<? extends DrugsBean> bena) {
        LogUtil.Companion.i("药品信息更新成功：");
        DrugStore store = editor.getStoreArea().getCurrentStore();
        if (!bena.isEmpty()) {
            DrugsBean bean = bena.get(0);
            editor.getStoreArea().getCurrentStore().setDid(bean.getDid());
            // Integer.parseInt throws NumberFormatException if the type is not a whole number.
            store.getStoreType().setType(Integer.parseInt(bean.getType()));
            store.setName(bean.getDrugname());
            store.setNikename(bean.getDrugname());
            store.set_pack(bean.getIs_pack());
        }
        editor.getStoreArea().setCurrentStore(store);
        setSmallPackageView();
        // Listeners are told the store's type id when a listener is set.
        if (editor.getOnDrugStoreTypeChange() != null) {
            editor.getOnDrugStoreTypeChange().invoke(editor.getStoreArea().getCurrentStore().getStoreType().getTypeid());
        }
        layoutManger.clearEditPos();
        // clear() also resets position to -1.
        drugsBeans.clear();
        drugsBeans.addAll(bena);


        if (numColorRed) {
            for (int i = 0; i < drugsBeans.size(); i++) {
                drugsBeans.get(i).setNumColorRed(true);
            }
        }

        // A fresh placeholder is built, so identity checks elsewhere use this new instance.
        emptyBean = new DrugsBean();
        emptyBean.setNameOnEdit(true);
        emptyBean.setName("");
        emptyBean.setNum("");
        drugsBeans.add(emptyBean);
        drugsAdapter.notifyDataSetChanged();
        setDrugsRvHeight();
        // The loading dialog closes 3 ms per row after the redraw; 20 rows plus the placeholder
        // wait 63 ms.
        rvDrugs.postDelayed(() -> dismissDialog(), drugsBeans.size() * 3);
    }

    /**
     * 更改在线开方药物列表里面的数据
     */
    private void updateDrugsContent(List<DrugsBean> templateList) {
        try {
            LogUtil.Companion.i("要更新的药品数据：" + templateList);
            if (!templateList.isEmpty()) {
                String did = "";
                // A store type of 0 is sent as an empty string.
                if (editor.getStoreArea().getCurrentStore().getStoreType().getType() != 0) {
                    did = editor.getStoreArea().getCurrentStore().getStoreType().getType() + "";
                }
                String jsonStr = JSON.toJSONString(templateList);
                getMPresenter().updateContent(jsonStr, did, (editor.getStoreArea().getCurrentStore().getDid() == null
                        ? "" : editor.getStoreArea().getCurrentStore().getDid()),
                        editor.getStoreArea().getCurrentStore().getStoreType().getTypeid() + "");
            }
        } catch (Exception e) {
            LogUtil.Companion.e("setSmallPackageView" + e.toString());
        }
    }

    /**
     * 小包装处方单处理
     */
    private void setSmallPackageView() {
        try {
            LogUtil.Companion.i("setSmallPackageView:"
                    + CommonUtil.INSTANCE.getSmallPackageTips(editor.getStoreArea().getCurrentStore().getDid()));
            if (editor.getStoreArea().getCurrentStore().getPack() && CommonUtil.INSTANCE.getSmallPackageTips(editor.getStoreArea().getCurrentStore().getDid())) {
                llytSmallPackageTips.setVisibility(View.VISIBLE);
            } else {
                llytSmallPackageTips.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            LogUtil.Companion.e("setSmallPackageView" + e.toString());
        }
    }

    /**
     * 小包装处方单剂量提示
     */
    private boolean showPackageTips(List<DrugsBean> data) {
        Stream<DrugsBean> stream1 = data.stream();
        List<DrugsBean> filterdata = stream1.filter(bean -> !bean.isDoseInt())
                .collect(Collectors.toList());
        return !filterdata.isEmpty();
    }

    /**
     * Shows the granule-standard banner for a drug that is in stock, has a store id, and has the
     * flags set in the editor and in the drug. In every other case the banner is hidden.
     */
    private void showStandardTips(DrugsBean bean) {
        if (editor.showStandardTips() && bean.showStandardTopText() && !TextUtils.isEmpty(editor.getStoreArea().getCurrentStore().getDid())
                && bean.getLack() == 0) {
            tvStandardTips.setVisibility(View.VISIBLE);
            String standardStr = "按新" + bean.getStandardValue() + "，该药房<font color='#FA541C'>" + bean.getNikename() + "</font>的颗粒量为原来的<font color='#FA541C'>"
                    + bean.getKl_multiple() + "倍</font>，请调整剂量";
            tvStandardTips.setText(Html.fromHtml(standardStr));
        } else {
            dismissStandardTips();
        }
    }

    /**
     * On picking a drug that has the standard-dialog flag, shows the banner and asks the server
     * for the dialog.
     */
    private void addDrugShowStandardTips(DrugsBean bean, int pos) {
        if (editor.showStandardTips() && bean.showStandardDialog()) {
            showStandardTips(bean);
            getStandardTips(pos);
        }
    }

    private void dismissStandardTips() {
        tvStandardTips.setVisibility(View.GONE);
    }


    /**
     * Drug whose standard-tip request is in flight; showStandardTipsSuccess drops replies for any
     * other row.
     */
    private DrugsBean standardTipsBean;

    /**
     * Sends the request only for an in-stock drug and only when the editor enables standard tips,
     * keeping the row index for the reply.
     */
    private void getStandardTips(int pos) {
        if (editor.showStandardTips() && drugsBeans.get(pos).getLack() == 0) {
            DrugsBean bean = drugsBeans.get(pos);
            standardTipsBean = bean;
            getMPresenter().showStandardTips(bean.getId(), pos);
        }

    }

    @Override
    public void showStandardTipsFail(String mes) {
        LogUtil.Companion.i(mes);
    }

    @Override
    public void showStandardTipsSuccess(DrugsBean bean, int pos) {
        // Only a granule store with tip_status_bool set and kl_standard "1" or "2" shows the
        // dialog. pos is the row index captured when the request was sent; the reply is dropped
        // when that row no longer holds the requested drug.
        if (pos >= drugsBeans.size() || drugsBeans.get(pos) != standardTipsBean) {
            return;
        }
        if (bean.getTip_status_bool() && editor.isGranula() && ("1".equals(bean.getKl_standard()) || "2".equals(bean.getKl_standard()))) {
            drugsBeans.get(pos).setKl_standard(bean.getKl_standard());
            drugsBeans.get(pos).setKl_multiple(bean.getKl_multiple());
            showStandardDailog(drugsBeans.get(pos));
        }
    }

    /**
     * Shows the granule-standard message with the drug nickname and multiple highlighted, and a
     * single button to close it.
     */
    private void showStandardDailog(DrugsBean bean) {
        String content = "按新" + bean.getStandardValue() + "，该药房<font color='#FA541C'>" + bean.getNikename() + "</font>的颗粒量为原来的<font color='#FA541C'>"
                + bean.getKl_multiple() + "倍</font>，请调整剂量";
        StandardDialogFragment.Companion.newInstance(content, null, null, false, "我知道了")
                .show(getSupportFragmentManager(), "standard");
    }

    private void adjustSoftKeyboard(int noisePos, View v) {
    }
}
